// Stand-in for Compose UI's TextStyle (another name; every style value is one of these).
package unnamed;

public final class TextAppearance extends TextStyleSpec {
    public TextAppearance(String name, float fontSize, int fontWeight) {
        super(name, fontSize, fontWeight);
    }
}
