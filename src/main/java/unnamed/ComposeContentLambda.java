/*
 * Function2 that unpacks a composer and an int of change flags. When Q on those flags returns
 * true, it wraps strokeWidth and content in a ContentWrapper lambda and passes that to
 * SurfaceComposables.surface with color and shape. Otherwise it calls T. It returns Unit.INSTANCE
 * either way.
 */
package unnamed;

public final class ComposeContentLambda implements Function2 {
    public final long color;
    public final Shape shape;
    public final float strokeWidth;
    public final ComposableFunction content;

    public ComposeContentLambda(long color, Shape shape, float strokeWidth, ComposableFunction content) {
        this.color = color;
        this.shape = shape;
        this.strokeWidth = strokeWidth;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            ComposableFunction wrapped = ComposeSupport.composableLambda(-1767363041, new ContentWrapper(this.strokeWidth, this.content), composer);
            SurfaceComposables.surface(this.color, this.shape, wrapped, composer, 384);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
