/*
 * Holds the details screen's message state; the constructor only stores the given MutableValue.
 */
package unnamed;

// The details screen's message line: what the last candidate button did.
public final class DetailState {
    public final MutableValue message;

    public DetailState(MutableValue message) {
        this.message = message;
    }
}
