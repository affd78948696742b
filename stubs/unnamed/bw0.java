// Stand-in for kotlinx.coroutines.sync.MutexImpl: h updates the owner field; f(owner) unlocks.
package unnamed;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class bw0 {
    public static final AtomicReferenceFieldUpdater h = AtomicReferenceFieldUpdater.newUpdater(bw0.class, Object.class, "owner");
    public volatile Object owner;
    private final Semaphore permit = new Semaphore(1);

    /**
     * The owner argument is ignored and the owner field is left as it is, whereas
     * kotlinx.coroutines' unlock throws when a non-null owner differs from the one holding the
     * lock.
     */
    public void f(Object owner) {
        if (this.permit.availablePermits() > 0) {
            throw new IllegalStateException("This mutex is not locked");
        }
        this.permit.release();
    }
}
