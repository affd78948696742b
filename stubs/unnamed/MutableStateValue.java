// Stand-in for Compose's MutableState (another name).
package unnamed;

public interface MutableStateValue extends MutableState {
}
