// Stand-in for a Compose UI pointer-input handler (kind 11; kept on the modifier, never run).
package unnamed;

public final class DispatchLambda implements InputHandler {
    public final byte kind;

    public DispatchLambda(byte kind) {
        this.kind = kind;
    }
}
