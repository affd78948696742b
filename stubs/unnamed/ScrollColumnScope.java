// Stand-in for Scaffold's inner PaddingValues as its content receives it.
package unnamed;

public interface ScrollColumnScope extends PaddingValues {
}
