// Stand-in for DropdownMenuItem's restart block: runs drawSurfaceWithBorder again with the same arguments.
package unnamed;

public final class BorderedSurfaceRestart implements Function2 {
    private final ComposableFunction content;
    private final Command onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final BorderValues colors;
    private final PaddingValues padding;
    private final int changed;
    private final int defaults;

    public BorderedSurfaceRestart(ComposableFunction content, Command onClick, Modifier modifier, boolean enabled, BorderValues colors, PaddingValues padding, int changed, int defaults) {
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.padding = padding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 is passed on as it is, whereas Compose's restart blocks first run it through
        // updateChangedFlags.
        ComposeHelpers.drawSurfaceWithBorder(content, onClick, modifier, enabled, colors, padding, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
