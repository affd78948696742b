// Stand-in for Compose foundation's KeyboardOptions (another name).
package unnamed;

public final class LineLimits extends KeyboardSettings {
    public LineLimits(int keyboardType, int defaults) {
        super(keyboardType, defaults);
    }
}
