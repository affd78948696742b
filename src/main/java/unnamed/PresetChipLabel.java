/*
 * A composable lambda that draws one text of label and address joined by a space, then returns
 * Unit.
 */
package unnamed;

/** Label of a DNS preset chip: the provider and its address. */
public final class PresetChipLabel implements Function2 {
    public final String label;
    public final String address;
    public final byte kind;

    public PresetChipLabel(String label, String address, byte kind) {
        this.label = label;
        this.address = address;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer argument must be a Composer; the cast throws otherwise.
        Widgets.text(label + " " + address, null, 0L, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
