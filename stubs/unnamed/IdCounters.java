// Stand-in for Compose UI's semantics id counter.
package unnamed;

public final class IdCounters {
    public static final java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger();

    private IdCounters() {
    }
}
