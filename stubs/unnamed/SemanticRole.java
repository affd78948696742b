// Stand-in for Compose UI's semantics Role (3 = RadioButton).
package unnamed;

public final class SemanticRole {
    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }
}
