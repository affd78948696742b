// Stand-in for a holder of a pending deferred result.
package unnamed;

public class PendingResult {
    public Deferred deferred;
}
