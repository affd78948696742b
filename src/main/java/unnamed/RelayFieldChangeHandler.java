/*
 * Each text change goes through invoke into the state.
 */
package unnamed;

/** A relay form field: stores the text; the port fields (kinds 8 and 10) keep digits only. */
public final class RelayFieldChangeHandler implements i80 {
    public final gv0 state;
    public final byte kind;

    public RelayFieldChangeHandler(gv0 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        String value = (String) text;
        // Stripping non-digits turns "80a0" into "8080"; input with no digits stores "".
        state.setValue(kind == 8 || kind == 10 ? value.replaceAll("[^0-9]", "") : value);
        return Unit.INSTANCE;
    }
}
