/*
 * Saves an edited block-list entry by handing it to the repository's putEntry.
 */
package unnamed;

// Where the entry editor saves to.
public final class EditHandler {
    public final SettingsRepository repository;

    public EditHandler(SettingsRepository repository) {
        this.repository = repository;
    }

    public final void save(BlockEntry entry) {
        this.repository.putEntry(entry);
    }
}
