// Stand-in for Material3's Surface: a node with its content inside.
package unnamed;

public final class SurfaceComposables {
    private SurfaceComposables() {
    }

    /**
     * Colour and shape are ignored here, while Material3's Surface paints the colour clipped to
     * the shape.
     */
    public static void surface(long color, Shape shape, ComposableFunction content, Composer composer, int changed) {
        Widgets.open(composer, "Surface", null);
        Widgets.slot(content, composer);
        composer.endNode();
    }
}
