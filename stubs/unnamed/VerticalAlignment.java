// Stand-in for Compose UI's bias alignment (another name; the constants are instances of ve).
package unnamed;

public class VerticalAlignment extends Alignment {
    public VerticalAlignment(float bias) {
        super(bias);
    }
}
