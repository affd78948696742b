/*
 * Holds the settings for a coroutine semaphore: two ints read through d21.D by property name and
 * four state markers, all created once when the class initializes.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles = d21.D(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    /**
     * All four states pass the same byte 5, so only their name text tells them apart.
     */
    public static final SemaphoreState permitState = new SemaphoreState("PERMIT", (byte) 5);
    public static final SemaphoreState takenState = new SemaphoreState("TAKEN", (byte) 5);
    public static final SemaphoreState brokenState = new SemaphoreState("BROKEN", (byte) 5);
    public static final SemaphoreState cancelledState = new SemaphoreState("CANCELLED", (byte) 5);
    public static final int segmentSize = d21.D(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
