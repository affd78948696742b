// Stand-in for Scaffold's inner PaddingValues as its content receives it.
package unnamed;

public interface n31 extends PaddingValues {
}
