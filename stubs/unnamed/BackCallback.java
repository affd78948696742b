// Stand-in for androidx activity's OnBackPressedCallback (its cancellables).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BackCallback {
    public final List entries = new ArrayList();
}
