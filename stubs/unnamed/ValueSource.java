// Stand-in for a source of a value.
package unnamed;

public interface ValueSource {
    Object get();
}
