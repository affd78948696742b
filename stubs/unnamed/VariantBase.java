// Stand-in for an unidentified library base class with a variant tag.
package unnamed;

public class VariantBase {
    public final byte tag;

    public VariantBase(byte tag) {
        this.tag = tag;
    }
}
