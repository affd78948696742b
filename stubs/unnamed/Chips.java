// Stand-in for Material3's FilterChip; R8 dropped its mask, so the enabled placeholder (false) means the default: enabled.
package unnamed;

public final class Chips {
    private Chips() {
    }

    /**
     * Only selected, onClick, label and modifier are used; Material3's FilterChip also honours
     * enabled and draws the icons, shape, colours, elevation and border.
     */
    public static void filterChip(boolean selected, Command onClick, Object label, ws0 modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Object border, Composer composer, int changed) {
        Widgets.chip("FilterChip", selected, onClick, label, modifier, true, composer);
    }

    public static void chip(boolean selected, Command onClick, Object label, ws0 modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Object border, Composer composer, int changed) {
        filterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, composer, changed);
    }
}
