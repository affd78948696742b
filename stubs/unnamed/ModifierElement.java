// Stand-in for Compose's Modifier.Element (type only).
package unnamed;

public interface ModifierElement {
}
