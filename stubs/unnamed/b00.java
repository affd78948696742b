// Stand-in for Compose's CompositionLocal (shrunk name): a key whose value is the nearest provided one, else its default.
package unnamed;

public class b00 {
    private final Command defaultValue;

    public b00(Command defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object defaultValue() {
        return this.defaultValue == null ? null : this.defaultValue.get();
    }

    // ProvidedValue: a one-entry locals map for Composer.provide / ComposableLambdas.provide.
    public r61 provides(Object value) {
        return new r61(this, value, null);
    }
}
