// Stand-in for a Material3 shape parameter type (compile-only).
package unnamed;

public final class ShapeSpec {
}
