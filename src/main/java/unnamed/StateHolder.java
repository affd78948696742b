/*
 * Holds one StateContainer, created with the holder and never reassigned.
 */
package unnamed;

public final class StateHolder {
    public final StateContainer state = new StateContainer();
}
