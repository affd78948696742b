// Stand-in for Compose text's FontFamily (type only).
package unnamed;

public interface FontFamilySpec {
}
