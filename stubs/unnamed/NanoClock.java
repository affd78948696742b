// Stand-in for kotlin.time.TimeSource.Monotonic's reading (nanoseconds).
package unnamed;

public final class NanoClock {
    public static long now() {
        return System.nanoTime();
    }
}
