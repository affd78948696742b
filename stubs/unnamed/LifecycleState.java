// Stand-in for Compose's Recomposer.State.
package unnamed;

public enum LifecycleState {
    /**
     * Compose's Recomposer.State has five more states, but this stub has only ShutDown.
     */
    ShutDown
}
