// Stand-in for Material3's Switch; default bit 4 (or R8's false placeholder with that bit) means enabled.
package unnamed;

public final class ChipFieldRenderer {
    private ChipFieldRenderer() {
    }

    /**
     * colors is ignored here, while Material3's Switch paints its thumb and track with it.
     */
    public static void render(boolean checked, Function1 onCheckedChange, ws0 modifier, boolean enabled, Object colors, Composer composer, int changed, int defaults) {
        Widgets.toggle("Switch", checked, onCheckedChange, modifier, enabled || (defaults & 16) != 0, composer);
    }
}
