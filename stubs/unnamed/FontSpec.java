// Stand-in for Compose text's Font (type only).
package unnamed;

public interface FontSpec {
}
