// Stand-in for Kotlin's emptyMap.
package unnamed;

public final class EmptyMaps {
    public static final java.util.Map empty = java.util.Collections.emptyMap();

    private EmptyMaps() {
    }
}
