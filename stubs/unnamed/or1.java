// Stand-in for Compose UI's SolidColor brush (shrunk name).
package unnamed;

public final class or1 extends SolidFill {
    public or1(long color) {
        super(color);
    }
}
