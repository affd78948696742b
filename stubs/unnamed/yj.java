// Stand-in for Material3's FilterChip (shrunk name).
package unnamed;

public final class yj {
    private yj() {
    }

    public static void b(boolean selected, x70 onClick, Object label, ws0 modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Object border, Composer composer, int changed) {
        // Always passes enabled as true, ignoring the argument, unlike Material3.
        Widgets.chip("FilterChip", selected, onClick, label, modifier, true, composer);
    }
}
