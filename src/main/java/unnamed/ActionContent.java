/*
 * Composable body that renders a chip field for one block entry. It passes the entry's enabled
 * flag and a remembered lambda built from the settings repository and the entry. When the composer
 * says the group can be skipped, it jumps to the group end instead. Either way it returns Unit.
 */
package unnamed;

public final class ActionContent implements Function2 {
    public final BlockEntry entry;
    public final SettingsRepository repository;

    public ActionContent(BlockEntry entry, SettingsRepository repository) {
        this.entry = entry;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changedFlags = ((Number)changedArg).intValue();
        // Bit 0 of the changed flags, and whether the low two bits equal 2, tell the composer
        // whether this group must run or may be skipped.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            BlockEntry entry = this.entry;
            boolean enabled = entry.enabled;
            SettingsRepository repository = this.repository;
            // The non-short-circuit or makes both changed() calls run every time, so both values
            // are checked and recorded even when the first already reports a change.
            boolean changed = composer.changed(repository)|composer.changed(entry);
            Object remembered = composer.rememberedValue();
            // The lambda is rebuilt only when the repository or the entry changed, or nothing was
            // remembered yet.
            if (changed || remembered == SuspendMarkers.EMPTY) {
                remembered = new ComposeLambdaInvoker(repository, entry, (byte) 7);
                composer.updateRememberedValue(remembered);
            }
            ChipFieldRenderer.render(enabled, (ContentRef)remembered, null, false, null, composer, 0, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
