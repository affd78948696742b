// Stand-in for a holder of a cancellable request job.
package unnamed;

public class Requester {
    public Task job;
}
