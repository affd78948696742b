/*
 * Wraps a MutableState and reads its current value on every getValue call, ignoring the passed
 * scope. Two holders are equal only when they wrap the very same state object, and the hash comes
 * from that state.
 */
package unnamed;

public final class DynamicValueHolder extends ValueHolder {

    public final MutableState state;

    public DynamicValueHolder(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object getValue(LocalMap scope) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DynamicValueHolder && this.state == ((DynamicValueHolder) other).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
