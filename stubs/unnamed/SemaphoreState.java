// Stand-in for kotlinx.coroutines.internal.Symbol: a named identity marker.
package unnamed;

public final class SemaphoreState {
    public final String name;

    public SemaphoreState(String name, byte kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + this.name + ">";
    }
}
