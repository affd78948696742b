// Stand-in for Compose's composable function type (another name).
package unnamed;

public interface ContentBlock {
}
