// Stand-in for Compose's PointerEvent (changes and type).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PointerEventData {
    public final List changes = new ArrayList();
    public int type;
}
