// Stand-in for Compose UI's TextStyle (font size in sp, weight, family; kept on text nodes, never laid out).
package unnamed;

public class zz1 {
    public final String name;
    public final float fontSize;
    public final int fontWeight;

    public zz1(String name, float fontSize, int fontWeight) {
        this.name = name;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    @Override
    public String toString() {
        return name;
    }
}
