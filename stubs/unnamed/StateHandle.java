// Stand-in for androidx.lifecycle's SavedStateHandle (its saved-state provider).
package unnamed;

public class StateHandle {
    public final Impl holder = new Impl();

    public static class Impl {
        public Object provider;
    }
}
