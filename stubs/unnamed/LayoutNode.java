// Stand-in for Material3's ColorScheme (ARGB colours; h0 caches the menu-item colours).
package unnamed;

public final class LayoutNode {
    public final long a;
    public final long s;
    public final long w;
    public final long onSurface;
    public final long surface;
    public final long noticeColor;
    public final long mutedText;
    public BorderValues h0;

    public LayoutNode(boolean dark) {
        this.a = dark ? 0xFFD0BCFFL : 0xFF6750A4L;
        this.s = dark ? 0xFFCAC4D0L : 0xFF49454FL;
        this.w = dark ? 0xFFF2B8B5L : 0xFFB3261EL;
        this.onSurface = dark ? 0xFFE6E0E9L : 0xFF1D1B20L;
        this.surface = dark ? 0xFF141218L : 0xFFFEF7FFL;
        this.noticeColor = this.a;
        this.mutedText = this.s;
    }
}
