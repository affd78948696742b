// Stand-in for Compose's Composer.Empty marker type (shrunk name); ko.a is its one instance.
package unnamed;

public final class jo implements EmptySentinel, EmptySlot, EmptyMarker {
    jo() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
