// Stand-in for Material3's DropdownMenuContent: snaps the transition to its target and shows the menu while expanded.
package unnamed;

public final class SurfaceContent implements Function2 {
    public final ws0 modifier;
    public final TransitionHolder transition;
    public final ComposableFunction content;

    /**
     * Scroll, shape, colour and elevation are discarded, while Material3's menu content applies
     * them to its surface.
     */
    public SurfaceContent(ws0 modifier, TransitionHolder transition, OffsetPositioner positioner, ScrollHolder scroll, ShapeValue shape, long color, float elevation, ComposableFunction content) {
        this.modifier = modifier;
        this.transition = transition;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object expanded = transition.target.getValue();
        transition.current.setValue(expanded);
        if (Boolean.TRUE.equals(expanded)) {
            Widgets.layout("Menu", modifier, content, (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
