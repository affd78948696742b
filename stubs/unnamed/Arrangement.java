// Stand-in for Compose foundation's Arrangement (Top/Start, or spacedBy a gap), kept on the layout policy.
package unnamed;

public class Arrangement {
    public static final Arrangement TOP = new Arrangement("Top", 0f);
    public static final Arrangement START = new Arrangement("Start", 0f);
    public final String name;
    public final float spacing;

    Arrangement(String name, float spacing) {
        this.name = name;
        this.spacing = spacing;
    }

    @Override
    public String toString() {
        return name;
    }
}
