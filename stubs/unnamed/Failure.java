// Stand-in for kotlin.Result.Failure (another name).
package unnamed;

public final class Failure extends FailureResult {
    public Failure(Throwable exception) {
        super(exception);
    }
}
