/*
 * Places a menu vertically against an anchor. The anchor alignment picks a point within the
 * anchor's height, and the menu alignment picks a point within interfaceDirection. The result is
 * the anchor's offset plus the first point minus the second.
 */
package unnamed;

public final class VerticalMenuPositionProvider implements PositionProvider {

    public final Alignment menuAlignment;

    public final Alignment anchorAlignment;

    public VerticalMenuPositionProvider(Alignment menuAlignment, Alignment anchorAlignment) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
    }

    @Override
    public final int calculateYPosition(WindowLayout anchorBounds, long windowSize, int interfaceDirection) {
        int height = anchorBounds.getHeight();
        int alignAnchor = anchorAlignment.align(0, height);
        int align = this.menuAlignment.align(0, interfaceDirection);
        // For example, offset 100, alignAnchor 20 and align 5 give 100 + 20 - 5 = 115.
        return anchorBounds.offset + alignAnchor + (-align);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof VerticalMenuPositionProvider)) return false;
        VerticalMenuPositionProvider other = (VerticalMenuPositionProvider) object;
        if (!menuAlignment.equals(other.menuAlignment)) return false;
        return anchorAlignment.equals(other.anchorAlignment);
    }

    @Override
    public final int hashCode() {
        // The hash uses only each alignment's bias field, combined with the usual multiply by 31.
        int result = Float.hashCode(menuAlignment.bias);
        return Float.hashCode(anchorAlignment.bias) + (result * 31);
    }

    @Override
    public final String toString() {
        return "Vertical(menuAlignment=" + menuAlignment + ", anchorAlignment=" + anchorAlignment + ")";
    }
}
