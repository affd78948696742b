// Stand-in for Compose UI's bias alignment (another name; the constants are instances of ve).
package unnamed;

public final class ve extends we {
    public ve(float bias) {
        super(bias);
    }
}
