package unnamed;

public abstract class AbstractPlaceholderElement extends ElementBase implements ElementMarker {
    /**
     * Shared factory, created once with kind 11.
     */
    public static final ElementFactory DEFAULT_INSTANCE = new ElementFactory((byte) 11);
}
