// Stand-in for a Compose UI layout block (kind 14 = rulers; kept, never run).
package unnamed;

public final class SimpleLambda {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }
}
