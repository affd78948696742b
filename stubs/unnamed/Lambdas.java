// Stand-in for Compose's composableLambda entry (another name), and the one place that calls a function object of any arity.
package unnamed;

public final class Lambdas {
    public static UiLambda composableLambda(int key, Object block, Composer composer) {
        // Builds a new UiLambda on every call, while Compose's composableLambda remembers one in
        // the composition and updates its block.
        return new UiLambda(key, block);
    }

    // Calls f with args through whichever function interface it has for that many arguments.
    public static Object call(Object f, Object... a) {
        switch (a.length) {
            case 0:
                if (f instanceof Command) {
                    return ((Command) f).get();
                }
                if (f instanceof x70) {
                    return ((x70) f).a();
                }
                if (f instanceof Runnable) {
                    ((Runnable) f).run();
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                if (f instanceof Function1) {
                    return ((Function1) f).invoke(a[0]);
                }
                if (f instanceof sq) {
                    return ((sq) f).i(a[0]);
                }
                if (f instanceof Transform) {
                    return ((Transform) f).apply(a[0]);
                }
                if (f instanceof SingleFunction) {
                    return ((SingleFunction) f).compute(a[0]);
                }
                break;
            case 2:
                if (f instanceof Function2) {
                    return ((Function2) f).invoke(a[0], a[1]);
                }
                if (f instanceof m80) {
                    return ((m80) f).h(a[0], a[1]);
                }
                if (f instanceof ComposableBlock) {
                    return ((ComposableBlock) f).render((Composer) a[0], (Integer) a[1]);
                }
                if (f instanceof ComposableContent) {
                    return ((ComposableContent) f).render((Composer) a[0], (Integer) a[1]);
                }
                break;
            case 3:
                if (f instanceof Function3) {
                    return ((Function3) f).invoke(a[0], a[1], a[2]);
                }
                if (f instanceof n80) {
                    return ((n80) f).f(a[0], a[1], a[2]);
                }
                break;
            case 4:
                if (f instanceof Function4) {
                    return ((Function4) f).invoke(a[0], a[1], a[2], a[3]);
                }
                if (f instanceof QuadFactory) {
                    return ((QuadFactory) f).create(a[0], a[1], a[2], a[3]);
                }
                break;
            default:
                break;
        }
        throw new IllegalArgumentException("not a " + a.length + "-argument function: " + f);
    }
}
