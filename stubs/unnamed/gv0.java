// Stand-in for Compose's MutableState (another name).
package unnamed;

public interface gv0 extends MutableState {
}
