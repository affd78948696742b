// Stand-in for Compose's MutableState (another name).
package unnamed;

public interface l51 extends MutableState {
}
