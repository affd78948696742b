// Stand-in for Compose UI's TextStyle (another name).
package unnamed;

public class TextStyleSpec extends zz1 {
    public TextStyleSpec(String name, float fontSize, int fontWeight) {
        super(name, fontSize, fontWeight);
    }
}
