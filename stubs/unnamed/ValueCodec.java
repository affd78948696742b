// Stand-in for a library codec built from a factory.
package unnamed;

public final class ValueCodec {
    public final CodecFactory factory;

    public ValueCodec(CodecFactory factory) {
        this.factory = factory;
    }
}
