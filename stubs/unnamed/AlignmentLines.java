// Stand-in for Compose's baseline alignment lines read by a badge placement.
package unnamed;

public final class AlignmentLines {
    public static final AlignmentLines END = new AlignmentLines("LastBaseline");
    public static final AlignmentLines TOP = new AlignmentLines("FirstBaseline");
    public final String name;

    public AlignmentLines(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
