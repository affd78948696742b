// Stand-in for an unidentified owner whose registry takes the objects a provider builds.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class kw {
    public final Holder holder = new Holder();

    public Holder b() {
        return this.holder;
    }

    public static class Holder {
        public final Items b = new Items();
    }

    public static class Items {
        public final List items = new ArrayList();

        public void i(Object item) {
            this.items.add(item);
        }
    }
}
