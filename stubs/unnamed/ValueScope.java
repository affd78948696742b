// Stand-in for Compose's applier-operation argument reader (OperationArgContainer).
package unnamed;

public interface ValueScope {
    Object get(int index);
}
