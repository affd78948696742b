// Stand-in for Compose's MutableSnapshot scope marker of a library fragment.
package unnamed;

public interface MutableScope {
}
