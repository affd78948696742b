/*
 * Writes the new switch state of one block-list row to the repository, under that entry's id.
 */
package unnamed;

// The enable switch of one block-list row.
public final class ComposeLambdaInvoker implements ContentRef {
    public final SettingsRepository repository;
    public final BlockEntry entry;

    public ComposeLambdaInvoker(SettingsRepository repository, BlockEntry entry, byte kind) {
        this.repository = repository;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object checked) {
        // The argument is cast to Boolean, so a non-Boolean argument fails with
        // ClassCastException.
        this.repository.setEnabled(this.entry.id, (Boolean) checked);
        return Unit.INSTANCE;
    }
}
