// Stand-in for Compose's Recomposer as a library fragment reads it (the runtime here recomposes from Composer).
package unnamed;

public final class Runner {
    public Object lock;
    public Throwable closeCause;
    public StateFlowBox state;
}
