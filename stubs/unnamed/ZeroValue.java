// Stand-in for an unidentified library int holder (an atomic counter's cell).
package unnamed;

public final class ZeroValue {
    public volatile int value;

    public ZeroValue(int value) {
        this.value = value;
    }
}
