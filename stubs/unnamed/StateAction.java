// Stand-in for the user action a foundation controller runs (type only).
package unnamed;

public interface StateAction {
}
