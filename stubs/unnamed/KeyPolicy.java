// Stand-in for the key policy of a scoped node (type only).
package unnamed;

public interface KeyPolicy {
}
