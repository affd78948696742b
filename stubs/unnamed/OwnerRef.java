// Stand-in for the owner held by a continuation (type only).
package unnamed;

public interface OwnerRef {
}
