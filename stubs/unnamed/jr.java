// Stand-in for Compose UI's Modifier.Element: one named entry of a modifier chain.
package unnamed;

public final class jr {
    public final String name;
    public final Object value;

    public jr(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return value == null ? name : name + "=" + value;
    }
}
