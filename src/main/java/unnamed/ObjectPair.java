/*
 * Immutable holder of two untyped values, first and second, both set once in the constructor.
 */
package unnamed;

public final class ObjectPair {
    public final Object first;

    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
