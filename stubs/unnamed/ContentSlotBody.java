// Stand-in for a Material3 animated content slot: a Box with its modifier (animation takes its target at once).
package unnamed;

public final class ContentSlotBody implements Function2 {
    private final ws0 modifier;

    public ContentSlotBody(long durationMillis, boolean animate, ws0 modifier, SuccessState success) {
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Widgets.box(modifier, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
