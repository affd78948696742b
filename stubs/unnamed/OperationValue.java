// Stand-in for the value an applier operation hands its callback.
package unnamed;

public interface OperationValue {
}
