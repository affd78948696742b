/*
 * Capability that maps a FontSpec to a ResolvedFont.
 */
package unnamed;

public interface FontResolver extends Capability {
    ResolvedFont resolveFont(FontSpec font);
}
