// Stand-in for Compose UI's MeasureResult.
package unnamed;

import java.util.Map;

public interface xr0 {
    int d();

    int g();

    void b();

    Map a();
}
