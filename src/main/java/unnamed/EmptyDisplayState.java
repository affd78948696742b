/*
 * A do-nothing xr0: d and g both return zero, b has no effect, and a returns the shared m10.e map.
 */
package unnamed;

import java.util.Map;

public final class EmptyDisplayState implements xr0 {
    @Override
    public int d() {
        return 0;
    }

    @Override
    public int g() {
        return 0;
    }

    @Override
    public void b() {
    }

    @Override
    public Map a() {
        return m10.e;
    }
}
