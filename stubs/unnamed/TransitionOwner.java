// Stand-in for the other Enter/ExitTransition of a scale origin.
package unnamed;

public class TransitionOwner {
    public Transition.Data data;
}
