// Stand-in for an applier-operation argument (Operation.ObjectParameter).
package unnamed;

public interface Block {
}
