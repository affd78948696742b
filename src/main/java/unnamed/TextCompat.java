/*
 * Thin static helpers that call Android text and package manager APIs with fixed arguments. The
 * callers pass in only what varies: text, paint, width, alignment, metrics, padding and
 * ellipsizing.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class TextCompat {
    public static PackageManager.ResolveInfoFlags defaultResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static BoringLayout.Metrics measureBoring(CharSequence cs, TextPaint paint, TextDirectionHeuristic hint) {
        // Passes true for fallback line spacing and no metrics object to reuse.
        return BoringLayout.isBoring(cs, paint, hint, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence cs, TextPaint paint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Fixed spacing multiplier 1 and extra spacing 0, and the final true turns on fallback
        // line spacing, matching measureBoring.
        return new BoringLayout(
                cs,
                paint,
                width,
                alignment,
                1.0f,
                0.0f,
                metrics,
                includePad,
                ellipsize,
                ellipsizedWidth,
                true);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
