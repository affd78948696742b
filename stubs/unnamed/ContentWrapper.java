// Stand-in for a Material3 content lambda that runs its content (the stroke width is not drawn).
package unnamed;

public final class ContentWrapper implements Function2 {
    private final ComposableFunction content;

    public ContentWrapper(float strokeWidth, ComposableFunction content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Widgets.slot(content, (Composer) composer);
        return Unit.INSTANCE;
    }
}
