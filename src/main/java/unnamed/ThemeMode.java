/*
 * Lists the three theme choices together with the label each one shows in the settings.
 */
package unnamed;

import java.util.List;

// The theme choice of the settings: follow the system, or always light or dark.
public enum ThemeMode {
    SYSTEM("System"),
    LIGHT("Light"),
    DARK("Dark");

    /**
     * An unmodifiable list of the constants in declaration order: SYSTEM, LIGHT, DARK.
     */
    public static final List ENTRIES = List.of(values());
    public final String label;

    ThemeMode(String label) {
        this.label = label;
    }
}
