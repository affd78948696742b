// Stand-in for Compose foundation's KeyboardOptions (keyboardType 5 = Uri; other options default).
package unnamed;

public class KeyboardSettings {
    public final int keyboardType;

    public KeyboardSettings(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
    }
}
