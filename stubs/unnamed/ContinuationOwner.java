// Stand-in for the owner of a suspend function re-entered by its continuation.
package unnamed;

public interface ContinuationOwner {
    Object process(Object arg, ContinuationState continuation);
}
