// Stand-in for Material3's colour-token lookup in the colour scheme.
package unnamed;

public final class ColorLookup {
    private ColorLookup() {
    }

    public static long resolve(Object token, Composer composer) {
        return fromScheme(((LocalState) composer.consume(ThemeLocals.theme)).layoutNode, token);
    }

    public static long fromScheme(LayoutNode scheme, Object token) {
        // Unlisted tokens give onSurface; Material3 maps each to its own colour.
        switch (String.valueOf(token)) {
            case "primary":
                return scheme.a;
            case "onSurfaceVariant":
                return scheme.s;
            case "error":
                return scheme.w;
            case "surface":
                return scheme.surface;
            default:
                return scheme.onSurface;
        }
    }
}
