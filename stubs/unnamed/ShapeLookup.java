// Stand-in for Material3's shape-token lookup (ShapeKeyTokens -> Shape).
package unnamed;

public final class ShapeLookup {
    private ShapeLookup() {
    }

    public static ShapeValue resolve(Object key, Object composer) {
        // Ignores the theme, whereas Material3 reads the shape from MaterialTheme.shapes.
        return new ShapeValue(String.valueOf(key));
    }
}
