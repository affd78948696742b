/*
 * One Function1 class covers two kinds of animation lambda. Kind 0 is built from three optional
 * states and acts as a draw-layer block. It sets alpha, scale and transform origin on the
 * DrawScope, lets the AnimationState override each of them while it is active, and writes the
 * applied values back into that state. Kind 1 maps a transition Phase to a PackedValue taken from
 * an extent, the stored first value or the state's last origin.
 */
package unnamed;

public final class TransformFunction extends LambdaBase implements Function1
{
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Shared by both kinds: kind 0 writes alpha, scale and origin into it, and kind 1 reads origin
     * from it.
     */
    public final AnimationState state;
    
    public TransformFunction(final AnimationState state, final StateLike alpha, final StateLike scale, final StateLike origin) {
        super(1);
        this.kind = 0;
        this.state = state;
        this.first = alpha;
        this.second = scale;
        this.third = origin;
    }
    
    public TransformFunction(final PackedValue origin, final TransitionOwner owner, final Transition transition, final AnimationState state) {
        super(1);
        this.kind = 1;
        this.first = origin;
        this.second = owner;
        this.third = transition;
        this.state = state;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final AnimationState state = this.state;
        switch (this.kind) {
            default: {
                final Phase phase = (Phase)o;
                final Transition transition = (Transition)this.third;
                final int ordinal = phase.ordinal();
                PackedValue packedValue = null;
                // Ordinal 0 prefers the owner's extent and falls back to the transition's, ordinal
                // 1 uses the stored first value, and ordinal 2 uses the transition's extent or
                // else the state's origin.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any other ordinal reports through Failures.unreachable and then
                            // returns null rather than a PackedValue.
                            Failures.unreachable();
                            return packedValue;
                        }
                        final Extent extent = transition.data.extent;
                        final long value = extent != null ? extent.value : state.origin;
                        packedValue = new PackedValue(value);
                    }
                    else {
                        packedValue = (PackedValue)this.first;
                    }
                }
                else {
                    final Extent extent = ((TransitionOwner)this.second).data.extent;
                    if (extent != null) {
                        packedValue = new PackedValue(extent.value);
                    }
                    else {
                        final Extent fallback = transition.data.extent;
                        if (fallback != null) {
                            packedValue = new PackedValue(fallback.value);
                        }
                    }
                }
                // When ordinal 0 finds no extent at all, PackedValue.DEFAULT is used.
                final long result = packedValue != null ? packedValue.value : PackedValue.DEFAULT;
                return new PackedValue(result);
            }
            case 0: {
                final DrawScope drawScope = (DrawScope)o;
                final ReadableState alphaState = (ReadableState)this.first;
                final float one = 1.0f;
                // A missing alpha state counts as 1. Base 0.5 with the state active, alpha
                // override enabled and an override of 0.4 gives 0.2; with the state inactive it
                // stays 0.5.
                final float baseAlpha = alphaState != null ? ((Number)alphaState.getValue()).floatValue() : 1.0f;
                final ScaleSpecs specs = state.specs;
                final FloatSource scaleSource = (FloatSource)specs.scaleValue;
                final float alpha = baseAlpha * ((state.isActive() && ((Boolean)((MutableState)specs.alphaEnabled).getValue()).booleanValue()) ? ((FloatSource)specs.alphaValue).getFloatValue() : 1.0f);
                // Values go back into the state only while it is active, so an inactive state
                // keeps the last values it recorded.
                if (state.isActive()) {
                    state.alpha = alpha;
                }
                drawScope.setAlpha(alpha);
                final ReadableState scaleState = (ReadableState)this.second;
                final float baseScale = scaleState != null ? ((Number)scaleState.getValue()).floatValue() : 1.0f;
                final boolean scaleOverridden = state.isActive() && (Boolean)((MutableState)specs.scaleEnabled).getValue();
                // Scale follows the same rule as alpha: the base comes from the optional scale
                // state and is multiplied by the override only when the state is active and the
                // override is enabled.
                final float scale = baseScale * (scaleOverridden ? scaleSource.getFloatValue() : one);
                if (state.isActive()) {
                    state.scale = scale;
                    if (scaleOverridden) {
                        scaleSource.getFloatValue();
                    }
                    if (scaleOverridden) {
                        // The spring is created on the first overridden frame and then kept in the
                        // state.
                        Spring spring = state.spring;
                        if (spring == null) {
                            spring = new Spring(false);
                            state.spring = spring;
                        }
                        final long mark = state.startMark;
                        final long now = NanoClock.now();
                        long elapsed;
                        // a mark of Long.MAX_VALUE or Long.MIN_VALUE stands for an infinite time
                        if ((1L | mark - 1L) == Long.MAX_VALUE) {
                            elapsed = Duration.negate(KotlinHelpers.infiniteDuration(mark));
                        }
                        else {
                            elapsed = KotlinHelpers.saturatingDiff(now, mark);
                        }
                        // The sample time is elapsed shifted right by one when its low bit is set
                        // and it is finite; otherwise it is Duration.toLong of elapsed in
                        // milliseconds.
                        spring.addSample(scale, ((int)elapsed & 1) == 1 && !Duration.isInfinite(elapsed) ? elapsed >> 1 : Duration.toLong(elapsed, DurationUnit.MILLISECONDS));
                    }
                }
                drawScope.setScaleX(scale);
                drawScope.setScaleY(scale);
                final ReadableState originState = (ReadableState)this.third;
                long origin;
                if (originState != null) {
                    origin = ((PackedValue)originState.getValue()).value;
                }
                else {
                    origin = PackedValue.DEFAULT;
                }
                // An active state with its origin override enabled replaces the origin taken from
                // the state or the default.
                if (state.isActive() && (Boolean)((MutableState)specs.originEnabled).getValue()) {
                    origin = ((PackedValue)((MutableState)specs.originValue).getValue()).value;
                }
                if (state.isActive()) {
                    state.origin = origin;
                }
                drawScope.setTransformOrigin(origin);
                return Unit.INSTANCE;
            }
        }
    }
}
