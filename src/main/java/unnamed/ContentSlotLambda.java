/*
 * Composable content slot that provides transitionState as the LOCAL_TRANSITION composition local
 * to its body. When invoked with a composer and changed flags, it either emits the provider around
 * a ContentSlotBody lambda built from the duration, the animate flag, the modifier and the success
 * state, or it skips to the group end.
 */
package unnamed;

public final class ContentSlotLambda implements PairFunction {
    public final TransitionState transitionState;
    public final long transitionDurationMillis;
    public final boolean shouldAnimate;
    public final UiModifier modifier;
    public final SuccessState success;

    public ContentSlotLambda(TransitionState transitionState, long transitionDurationMillis, boolean shouldAnimate, UiModifier modifier, SuccessState success) {
        this.transitionState = transitionState;
        this.transitionDurationMillis = transitionDurationMillis;
        this.shouldAnimate = shouldAnimate;
        this.modifier = modifier;
        this.success = success;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skipping is possible only when changed & 3 equals 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposableLambdas.provide(CompositionLocals.LOCAL_TRANSITION.provides(this.transitionState), ComposableLambdas.lambda(1260045569, new ContentSlotBody(this.transitionDurationMillis, this.shouldAnimate, this.modifier, this.success), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
