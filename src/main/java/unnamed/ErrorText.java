/*
 * Composes the error text only when there is an error and the touched flag is true, in a colour
 * taken from the current theme.
 */
package unnamed;

// The value field's validation message, shown once the user has typed.
public final class ErrorText implements m80 {
    public final String error;
    public final MutableValue touched;

    public ErrorText(String error, MutableValue touched, byte kind) {
        this.error = error;
        this.touched = touched;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The message stays hidden before the first edit, even when the value is already invalid.
        if (this.error != null && (Boolean) this.touched.getValue()) {
            Widgets.text(this.error, null, ((mr0) c.consume(ThemeLocals.THEME)).a.w, null, c);
        }
        return Unit.INSTANCE;
    }
}
