// Stand-in for a resolved font (type only).
package unnamed;

public interface ResolvedFont {
}
