// Stand-in for Compose foundation's gesture suspend lambda (owner or function reference).
package unnamed;

public final class GestureBlock {
    public final Object owner;
    public final Continuation completion;
    public final byte kind;

    public GestureBlock(Object owner, Continuation completion, byte kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }
}
