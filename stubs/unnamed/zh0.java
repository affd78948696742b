// Stand-in for Compose foundation's KeyboardOptions (shrunk name).
package unnamed;

public final class zh0 extends KeyboardSettings {
    public zh0(int keyboardType, int defaults) {
        super(keyboardType, defaults);
    }
}
