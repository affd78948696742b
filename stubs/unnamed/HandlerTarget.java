// Stand-in for the receiver of a scoped pointer block (type only).
package unnamed;

public interface HandlerTarget {
}
