// Stand-in for a composable lambda that runs a slot's content block (merged by kind).
package unnamed;

public final class SlotLambda implements Function2 {
    public final SlotContent slot;
    public final ContentBlock content;
    public final byte kind;

    public SlotLambda(SlotContent slot, ContentBlock content, byte kind) {
        this.slot = slot;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Lambdas.call(this.content, composer, 0);
        return Unit.INSTANCE;
    }
}
