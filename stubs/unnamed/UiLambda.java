// Stand-in for Compose's ComposableLambda: wraps a composable block of any arity and runs it inside a group of its key.
package unnamed;

public final class UiLambda implements ComposableFunction, ContentBlock, ComposableBlock, ComposableContent, PairFunction, PairCallback, m80, TriFunction, n80, QuadFunction {
    public final int key;
    public final Object block;

    public UiLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    // The composer is always the next-to-last argument.
    private Object run(Object... args) {
        Composer composer = (Composer) args[args.length - 2];
        // This opens a plain group, while Compose's ComposableLambda opens a restart group and
        // records itself for recomposition.
        composer.startGroup(this.key);
        Object result = Lambdas.call(this.block, args);
        composer.endGroup();
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(composer, changed);
    }

    @Override
    public Object h(Object composer, Object changed) {
        return run(composer, changed);
    }

    @Override
    public Object render(Composer composer, int changed) {
        return run(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return run(scope, composer, changed);
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        return run(scope, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return run(scope, index, composer, changed);
    }
}
