// Stand-in for Compose UI's bias alignment (another name; the constants are instances of ve).
package unnamed;

public class we extends VerticalAlignment {
    public we(float bias) {
        super(bias);
    }
}
