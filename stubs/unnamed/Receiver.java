// Stand-in for the receiver an applier operation hands a value to.
package unnamed;

public interface Receiver {
    void accept(Object value);
}
