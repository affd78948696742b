/*
 * Abstract base that leaves most operations to subclasses and gives defaults for the rest. e reads
 * xb1.A, h returns 1000, j returns ro.a and i returns null. f, g and l return false, and d, r, s,
 * w and x do nothing.
 */
package unnamed;

import java.util.Set;

public abstract class qo {
    public abstract bv0 b(vo p0, so1 p1, m80 p2);

    public void d() {
    }

    public abstract lr k();

    public boolean e() {
        // The flag is read from xb1.A on every call, so the result follows its current value
        // rather than one fixed at construction.
        return ((Boolean) xb1.A.get()).booleanValue();
    }

    public abstract void c(ut0 p0);

    public abstract bv0 q(vo p0, so1 p1, bv0 p2);

    public boolean f() {
        return false;
    }

    public abstract void m(ut0 p0);

    public abstract void a(vo p0, m80 p1);

    public boolean g() {
        return false;
    }

    public long h() {
        return 1000L;
    }

    public abstract tt0 p(ut0 p0);

    public abstract void n(vo p0);

    public abstract void t(pb1 p0);

    public abstract void o(ut0 p0, tt0 p1, dc p2);

    public po i() {
        return null;
    }

    public abstract void u(vo p0);

    public r61 j() {
        return ro.a;
    }

    public boolean l() {
        return false;
    }

    public void r(Set set) {
    }

    public abstract void y(vo p0);

    public void s(Composer composer) {
    }

    public void w() {
    }

    public void x(Composer composer) {
    }

    public abstract yh v(n6 p0);
}
