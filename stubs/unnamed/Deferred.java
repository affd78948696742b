// Stand-in for kotlinx.coroutines' CompletableDeferred (complete is Task's).
package unnamed;

public class Deferred extends Task {
    public Deferred() {
        super(null);
    }
}
