/*
 * A VariantBase created with variant byte 0; the source argument is not kept.
 */
package unnamed;

public final class PlaceholderNode extends VariantBase {
   public PlaceholderNode(Object source) {
      super((byte) 0);
   }
}
