// Stand-in for Material3's ColorScheme (ARGB colours; h0 caches the menu-item colours).
package unnamed;

import android.content.Context;

public final class LayoutNode {
    public final long a;
    public final long s;
    public final long w;
    public final long onSurface;
    public final long surface;
    public final long noticeColor;
    public final long mutedText;
    public BorderValues h0;

    // The fixed light or dark scheme.
    public LayoutNode(boolean dark) {
        this(dark, dark ? 0xFFD0BCFFL : 0xFF6750A4L, dark ? 0xFFCAC4D0L : 0xFF49454FL, dark ? 0xFFE6E0E9L : 0xFF1D1B20L, dark ? 0xFF141218L : 0xFFFEF7FFL);
    }

    // Material3's dynamic scheme (Android 12 and later): the tones of the system's wallpaper palette. The error colour is not dynamic.
    public LayoutNode(Context context, boolean dark) {
        this(dark, color(context, dark ? android.R.color.system_accent1_200 : android.R.color.system_accent1_600),
                color(context, dark ? android.R.color.system_neutral2_200 : android.R.color.system_neutral2_700),
                color(context, dark ? android.R.color.system_neutral1_100 : android.R.color.system_neutral1_900),
                color(context, dark ? android.R.color.system_neutral1_900 : android.R.color.system_neutral1_10));
    }

    private LayoutNode(boolean dark, long primary, long onSurfaceVariant, long onSurface, long surface) {
        this.a = primary;
        this.s = onSurfaceVariant;
        this.w = dark ? 0xFFF2B8B5L : 0xFFB3261EL;
        this.onSurface = onSurface;
        this.surface = surface;
        this.noticeColor = this.a;
        this.mutedText = this.s;
    }

    private static long color(Context context, int id) {
        // Keeps ARGB in the low 32 bits, unlike a Compose Color's packed value, which holds sRGB
        // ARGB in the high 32 bits; the mask stops the int's sign from spreading.
        return context.getColor(id) & 0xFFFFFFFFL;
    }
}
