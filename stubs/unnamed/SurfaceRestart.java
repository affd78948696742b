// Stand-in for DropdownMenu's restart block: runs drawSurface again with the same arguments.
package unnamed;

public final class SurfaceRestart implements Function2 {
    private final boolean expanded;
    private final Command onDismiss;
    private final Modifier modifier;
    private final long offset;
    private final ScrollHolder scroll;
    private final WindowFlags properties;
    private final ShapeValue shape;
    private final long color;
    private final float elevation;
    private final ComposableFunction content;
    private final int changed;

    public SurfaceRestart(boolean expanded, Command onDismiss, Modifier modifier, long offset, ScrollHolder scroll, WindowFlags properties, ShapeValue shape, long color, float elevation, ComposableFunction content, int changed) {
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.offset = offset;
        this.scroll = scroll;
        this.properties = properties;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeHelpers.drawSurface(expanded, onDismiss, modifier, offset, scroll, properties, shape, color, elevation, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
