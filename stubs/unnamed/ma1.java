// Stand-in for a compiled suspend lambda implementing a suspend (T) -> Unit function.
package unnamed;

public abstract class ma1 implements pm1 {
}
