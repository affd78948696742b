package unnamed;

/**
 * Provides transitionState through LOCAL_TRANSITION to a body that receives the duration, the
 * animate flag, the modifier and the success state.
 */
public final class ContentSlotLambda implements PairFunction {
    public final TransitionState transitionState;
    public final long transitionDurationMillis;
    public final boolean shouldAnimate;
    public final UiModifier modifier;
    public final SuccessState success;

    public ContentSlotLambda(TransitionState transitionState, long j, boolean z, UiModifier uiModifier, SuccessState successState) {
        this.transitionState = transitionState;
        this.transitionDurationMillis = j;
        this.shouldAnimate = z;
        this.modifier = uiModifier;
        this.success = successState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body is skipped only when the flags masked by 3 equal 2.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ComposableLambdas.provide(CompositionLocals.LOCAL_TRANSITION.provides(this.transitionState), ComposableLambdas.lambda(1260045569, new ContentSlotBody(this.transitionDurationMillis, this.shouldAnimate, this.modifier, this.success), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
