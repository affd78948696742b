// Stand-in for Compose's TextStyle (type only).
package unnamed;

public interface Spec {
}
