// Stand-in for Compose's CompositionLocal of the theme (another name).
package unnamed;

public class ThemeLocal extends LocalKey {
    public ThemeLocal(Command defaultValue) {
        super(defaultValue);
    }
}
