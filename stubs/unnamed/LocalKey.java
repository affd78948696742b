// Stand-in for Compose's CompositionLocal (another name).
package unnamed;

public class LocalKey extends b00 {
    public LocalKey(Command defaultValue) {
        super(defaultValue);
    }
}
