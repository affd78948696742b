// Stand-in for Compose's Size value (two floats packed in a long).
package unnamed;

public class SizeBox {
    public long packedSize;
}
