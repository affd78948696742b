// Stand-in for the key parameter of a surface composable (type only).
package unnamed;

public interface ContinueKey {
}
