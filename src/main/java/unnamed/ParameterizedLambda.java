/*
 * One Function2 class serves several composable lambdas, chosen by kind. invoke treats its first
 * argument as the Composer. Depending on kind it renders, provides a style, draws a surface or
 * shows styled content, passing packedValue and the two stored objects. Kinds 0 and 2 come from
 * their own constructors; kind 1 and any higher kind come only from the constructor that takes a
 * byte.
 */
package unnamed;

public final class ParameterizedLambda implements Function2
{
    public final byte kind;
    public final long packedValue;
    public final Object first;
    public final Object second;
    
    /**
     * Always yields kind 2, whatever flags holds.
     */
    public ParameterizedLambda(final long packedValue, final ContinueKey first, final Function2 second, final int flags) {
        this.kind = 2;
        this.packedValue = packedValue;
        this.first = first;
        this.second = second;
    }
    
    public ParameterizedLambda(final long packedValue, final Object first, final Function2 second, final byte kind) {
        this.kind = kind;
        this.packedValue = packedValue;
        this.first = first;
        this.second = second;
    }
    
    public ParameterizedLambda(final ComposeState first, final WindowState second, final long packedValue, final int flags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.packedValue = packedValue;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            // Kinds 0 and 2 ignore the second argument and derive their change flags from a
            // constant through ComposeInt.updateFlags.
            case 0: {
                final ComposeState composeState = (ComposeState)first;
                final WindowState windowState = (WindowState)second;
                final Composer composer = (Composer)o;
                final int flags = ComposeInt.updateFlags(1);
                ComposeBridge.render(composeState, windowState, this.packedValue, composer, flags);
                return unit;
            }
            case 1: {
                final SlotContent slotContent = (SlotContent)first;
                final ContentBlock contentBlock = (ContentBlock)second;
                final Composer composer = (Composer)o;
                final int flags = (Integer)o2;
                // The second argument to shouldExecute is false only when the two low flag bits
                // are exactly 2; when it runs nothing, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // The spec comes from the current ThemeLocals value, and the slot content is
                    // wrapped in a keyed composable lambda before provideStyle receives it.
                    final Spec spec = ((MotionRes)composer.consume(ThemeLocals.CURRENT)).styles.defaultSpec;
                    final ContentBlock wrapped = Lambdas.composableLambda(417635459, new SlotLambda(slotContent, contentBlock, (byte)1), composer);
                    Providers.provideStyle(this.packedValue, spec, wrapped, composer, 384);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final ContinueKey continueKey = (ContinueKey)first;
                final Function2 content = (Function2)second;
                final Composer composer = (Composer)o;
                final int flags = ComposeInt.updateFlags(49);
                Surfaces.draw(this.packedValue, continueKey, content, composer, flags);
                return unit;
            }
            // Any kind above 2 casts first to a Spec and second to the content function.
            default: {
                final Spec spec = (Spec)first;
                final Function2 content = (Function2)second;
                final Composer composer = (Composer)o;
                final int flags = (Integer)o2;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    Components.styledContent(this.packedValue, spec, content, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
