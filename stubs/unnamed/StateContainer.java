// Stand-in for Compose's mutable state held by a library holder (starts null).
package unnamed;

public final class StateContainer extends MutableValue {
    public StateContainer() {
        super(null, null);
    }
}
