// Stand-in for Compose's ScatterSet of recompose scopes (shrunk name).
package unnamed;

public interface bv0 {
}
