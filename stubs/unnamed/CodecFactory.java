// Stand-in for a library lambda merged by kind (its kind).
package unnamed;

public final class CodecFactory {
    public final byte kind;

    public CodecFactory(byte kind) {
        this.kind = kind;
    }
}
