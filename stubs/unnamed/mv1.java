// Stand-in for Compose UI's FontFamily (c = Monospace).
package unnamed;

public final class mv1 {
    public static final mv1 c = new mv1("Monospace");
    public final String name;

    private mv1(String name) {
        this.name = name;
    }
}
