// Stand-in for androidx.core.view.WindowInsetsCompat (wrapping the platform insets).
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import java.util.Objects;

public final class InsetsSnapshot {
    public final WindowInsets insets;

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * The view is ignored here, whereas androidx's toWindowInsetsCompat uses an attached view to
     * record its root insets.
     */
    public static InsetsSnapshot fromPlatform(WindowInsets insets, View view) {
        return new InsetsSnapshot(insets);
    }

    public WindowInsets toPlatform() {
        return this.insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsSnapshot && Objects.equals(this.insets, ((InsetsSnapshot) other).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.insets);
    }
}
