// Stand-in for Compose's SemanticsPropertyKey.
package unnamed;

public final class HandleKey {
    public final String name;

    public HandleKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
