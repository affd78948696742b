// Stand-in for Compose's mutableStateOf (structural equality).
package unnamed;

public final class StateFactory {
    public static MutableValue create(Object value) {
        return new MutableValue(value, null);
    }

    public static MutableValue mutableStateOf(Object value) {
        return new MutableValue(value, null);
    }
}
