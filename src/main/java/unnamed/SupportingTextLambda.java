/*
 * Draws the supporting line under the DNS server field, choosing between a hint and an error by
 * the valid flag given at construction.
 */
package unnamed;

/** Supporting text of the DNS server field: a hint, or an error when the text is not an IP address. */
public final class SupportingTextLambda implements Function2 {
    public final byte kind;
    public final boolean valid;

    public SupportingTextLambda(byte kind, boolean valid) {
        this.kind = kind;
        this.valid = valid;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (valid) {
            Widgets.text("An IPv4 or IPv6 address, for example 1.1.1.1", null, 0L, null, composer);
        } else {
            // The error text takes its colour from the theme read through LOCAL_THEME, while the
            // hint passes 0L.
            Widgets.text("Not an IP address. The last valid server stays in use.", null, ((mr0) composer.consume(ThemeLocals.LOCAL_THEME)).a.w, null, composer);
        }
        return Unit.INSTANCE;
    }
}
