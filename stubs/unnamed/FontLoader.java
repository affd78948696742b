// Stand-in for Compose text's FontFamily.Resolver (type only).
package unnamed;

public interface FontLoader {
}
