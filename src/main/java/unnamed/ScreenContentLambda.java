/*
 * Supplies small pieces of composer-driven screen content: an icon with a text description, a
 * single text label, or nothing at all. Every branch of h runs in the same order: cast the two
 * arguments, pass the low bits of the changed flags to composer.Q, then either emit content or
 * call composer.T, and return. Three vector icons are built on first use from path commands
 * collected in a DomainCache list. They are stored in static fields, so later calls, and other
 * instances with the same screenId, reuse the same icon object. Apart from those caches, nothing
 * changes after construction.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One class serves many composable blocks: screenId picks the branch of h, and each branch ends by
 * returning Unit.INSTANCE.
 */
public final class ScreenContentLambda implements m80 {
    /**
     * Set once in the constructor. Values 0 through 28 have their own case. Any other byte,
     * including negative ones, goes to the default branch, which emits nothing.
     */
    public final byte screenId;

    public ScreenContentLambda(byte id) {
        this.screenId = id;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        Composer composer;
        int changed;
        byte screen = this.screenId;
        Unit unit = Unit.INSTANCE;
        // Never reassigned, so each ternary below reduces to (changed & 3) != 2.
        boolean changedDefault = false;
        switch (screen) {
            case 0:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                // Only the low two bits of changed are used. changed & 1 is the first argument to
                // Q. The second argument is false only when those two bits equal 2. For example,
                // changed 6 gives 6 & 3 = 2 and so false, while changed 7 gives 3 and so true.
                // When Q returns false, T is called and nothing is emitted.
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    wb0 icon = yf0.V;
                    // The icon is built only while the static field yf0.V is still null. The first
                    // run through this branch fills it, so later runs skip the whole build block.
                    if (icon == null) {
                        vb0 builder = new vb0("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = u52.a;
                        or1 fill = new or1(xk.b);
                        // Path commands are collected in the builder's list f, in call order. The
                        // list is read back after d() and passed with the fill to vb0.a, so the
                        // order of these calls is the order of the path.
                        DomainCache pathBuilder = new DomainCache((byte) 20);
                        pathBuilder.v(19.0f, 13.0f);
                        pathBuilder.p(-6.0f);
                        pathBuilder.G(6.0f);
                        pathBuilder.p(-2.0f);
                        pathBuilder.G(-6.0f);
                        pathBuilder.o(5.0f);
                        pathBuilder.G(-2.0f);
                        pathBuilder.p(6.0f);
                        ((ArrayList) pathBuilder.f).add(new i61(5.0f));
                        pathBuilder.p(2.0f);
                        pathBuilder.G(6.0f);
                        pathBuilder.p(6.0f);
                        pathBuilder.G(2.0f);
                        pathBuilder.d();
                        // vb0.a attaches the collected path and its fill to the builder, and b()
                        // produces the finished icon. Storing the result in yf0.V before drawing
                        // is what lets the null check above skip this block next time.
                        vb0.a(builder, (ArrayList) pathBuilder.f, fill);
                        icon = builder.b();
                        yf0.V = icon;
                    }
                    // This icon call passes null as the second argument, while the other icon
                    // branches pass a text such as "Back". The trailing 48 and 12 are the same in
                    // every sb0.a call in this class.
                    sb0.a(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.T();
                }
                return unit;
            case 1:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    // Cases 1 and 28 make exactly the same call, with na.s() and "Back". Each one
                    // is a separate branch, so editing one leaves the other unchanged.
                    sb0.a(na.s(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.T();
                }
                return unit;
            case 2:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    // Cases 2 and 26 draw the same uc.u() image and differ only in the text
                    // passed: "Delete entry" here and "Clear traffic log" there.
                    sb0.a(uc.u(), "Delete entry", null, 0L, composer, 48, 12);
                } else {
                    composer.T();
                }
                return unit;
            case 3:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    // Text branches all call iz1.b the same way: a string, null or zero defaults,
                    // the composer, then 6, 0 and 262142. Only the string differs between cases 3,
                    // 4, 6, 12, 14 to 19, 22, 24, 25 and 27.
                    iz1.b("Name (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            case 4:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    iz1.b("Note (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            case 5:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    // Same build-once pattern as case 0, with the cached icon kept in fd.e. The
                    // path has three separate closed sub-paths. Each starts with v at x 12 and y
                    // 8, 10 or 16, and each is closed by d before the next one starts.
                    wb0 icon = fd.e;
                    if (icon == null) {
                        vb0 builder = new vb0("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = u52.a;
                        or1 fill = new or1(xk.b);
                        DomainCache pathBuilder = new DomainCache((byte) 20);
                        pathBuilder.v(12.0f, 8.0f);
                        pathBuilder.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.y(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.y(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.y(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.d();
                        pathBuilder.v(12.0f, 10.0f);
                        pathBuilder.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.y(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.y(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.y(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.d();
                        pathBuilder.v(12.0f, 16.0f);
                        pathBuilder.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.y(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.y(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.y(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.d();
                        vb0.a(builder, (ArrayList) pathBuilder.f, fill);
                        icon = builder.b();
                        fd.e = icon;
                    }
                    // The MoreVert icon is drawn with the text "More options", using the same
                    // trailing 48 and 12 as the other icon branches.
                    sb0.a(icon, "More options", null, 0L, composer, 48, 12);
                } else {
                    composer.T();
                }
                return unit;
            case 6:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    iz1.b("Import from file…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            case 7:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                // Cases 7 to 10, 20, 21 and the default branch emit no content. They call T only
                // when Q returns false, and otherwise return at once.
                if (!composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    composer.T();
                }
                return unit;
            case 8:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (!composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    composer.T();
                }
                return unit;
            case 9:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (!composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    composer.T();
                }
                return unit;
            case 10:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (!composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    composer.T();
                }
                return unit;
            case 11:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    // Case 11 hands the composer, with the value 6, to tk1.a.a and adds nothing of
                    // its own before returning.
                    tk1.a.a(6, composer);
                } else {
                    composer.T();
                }
                return unit;
            case 12:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    iz1.b("Settings", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            case 13:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    // Case 13 passes g42.k to qb.b with trailing values 6 and 510. Every other
                    // parameter is null or zero.
                    qb.b(g42.k, null, null, null, 0.0f, null, null, null, composer, 6, 510);
                } else {
                    composer.T();
                }
                return unit;
            case 14:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    iz1.b("Maximum log entries", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            case 15:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    iz1.b("Default policy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            case 16:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    iz1.b("Allow unmatched", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            case 17:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    iz1.b("Block unmatched", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            case 18:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    iz1.b("Upstream DNS server (IP address)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            case 19:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    iz1.b("Theme", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            case 20:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (!composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    composer.T();
                }
                return unit;
            case 21:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (!composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    composer.T();
                }
                return unit;
            case 22:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    iz1.b("Traffic log", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            case 23:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    // The third cached icon, kept in j21.b. Unlike MoreVert, this path is one
                    // outline closed by a single d at the end.
                    wb0 icon = j21.b;
                    if (icon == null) {
                        vb0 builder = new vb0("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = u52.a;
                        or1 fill = new or1(xk.b);
                        DomainCache pathBuilder = new DomainCache((byte) 20);
                        pathBuilder.v(18.0f, 16.08f);
                        pathBuilder.i(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        pathBuilder.s(8.91f, 12.7f);
                        pathBuilder.i(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        pathBuilder.y(-0.04f, -0.47f, -0.09f, -0.7f);
                        pathBuilder.t(7.05f, -4.11f);
                        pathBuilder.i(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        pathBuilder.i(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        pathBuilder.y(-1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder.y(-3.0f, 1.34f, -3.0f, 3.0f);
                        pathBuilder.i(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        pathBuilder.s(8.04f, 9.81f);
                        pathBuilder.h(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        pathBuilder.i(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        pathBuilder.y(1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder.i(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        pathBuilder.t(7.12f, 4.16f);
                        pathBuilder.i(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        pathBuilder.i(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        pathBuilder.i(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                        pathBuilder.y(-1.31f, -2.92f, -2.92f, -2.92f);
                        pathBuilder.d();
                        vb0.a(builder, (ArrayList) pathBuilder.f, fill);
                        icon = builder.b();
                        j21.b = icon;
                    }
                    // The Share-shaped icon built above is drawn with the text "Export", not
                    // "Share". Only this text, not the cached icon, is what differs from the
                    // icon's builder name.
                    sb0.a(icon, "Export", null, 0L, composer, 48, 12);
                } else {
                    composer.T();
                }
                return unit;
            case 24:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    iz1.b("Export shown entries as CSV", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            case 25:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    iz1.b("Export shown entries as JSON", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            case 26:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    sb0.a(uc.u(), "Clear traffic log", null, 0L, composer, 48, 12);
                } else {
                    composer.T();
                }
                return unit;
            case 27:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    iz1.b("Entry details", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.T();
                }
                return unit;
            case 28:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                if (composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    sb0.a(na.s(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.T();
                }
                return unit;
            default:
                composer = (Composer) composerObj;
                changed = (Integer) changedObj;
                // Any screenId outside 0 to 28 ends up here and behaves like the empty cases: it
                // emits nothing and still returns Unit.INSTANCE.
                if (!composer.Q(changed & 1, (changed & 3) != 2 ? true : changedDefault)) {
                    composer.T();
                }
                return unit;
        }
    }
}
