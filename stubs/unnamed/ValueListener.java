// Stand-in for a listener told of each emitted value.
package unnamed;

public interface ValueListener {
    void onValue(Object value);
}
