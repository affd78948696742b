// Stand-in for kotlin helpers merged by R8: monotonic time-mark differences and ListSerializer.
package unnamed;

public final class KotlinHelpers {
    // The infinite Duration of the mark's sign.
    public static long infiniteDuration(long mark) {
        return mark < 0 ? Duration.NEG_INFINITE : Duration.INFINITE;
    }

    public static long saturatingDiff(long now, long mark) {
        long diff = now - mark;
        if (((now ^ mark) & (now ^ diff)) < 0) {
            // Drops the sub-millisecond remainder on overflow, which Kotlin's saturating
            // difference adds back.
            return Duration.ofMillis(now / 1_000_000L - mark / 1_000_000L);
        }
        return Duration.ofNanos(diff);
    }

    public static ListSerializer listSerializer(Object element) {
        return new ListSerializer((JsonCodec) element);
    }
}
