// Stand-in for kotlin.time.Duration's packed long: value << 1, low bit 0 = nanoseconds, 1 = milliseconds.
package unnamed;

public final class Duration {
    public static final long INFINITE = Long.MAX_VALUE;
    public static final long NEG_INFINITE = -4611686018427387903L * 2 + 1;
    static final long MAX_NANOS = 4611686018426999999L;
    static final long MAX_MILLIS = Long.MAX_VALUE / 2;

    public static boolean isInfinite(long duration) {
        return duration == INFINITE || duration == NEG_INFINITE;
    }

    public static long negate(long duration) {
        return ((-(duration >> 1)) << 1) + (duration & 1L);
    }

    public static long toLong(long duration, DurationUnit unit) {
        if (duration == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (duration == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        DurationUnit stored = (duration & 1L) == 0L ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
        return unit.timeUnit.convert(duration >> 1, stored.timeUnit);
    }

    public static long ofNanos(long nanos) {
        if (nanos >= -MAX_NANOS && nanos <= MAX_NANOS) {
            return nanos << 1;
        }
        return ofMillis(nanos / 1_000_000L);
    }

    /**
     * Unlike Kotlin's Long.toDuration(DurationUnit.MILLISECONDS), which keeps values that fit the
     * nanosecond range in nanosecond form, this stub always stores milliseconds: 5 ms gives 11
     * here, not 10_000_000.
     */
    public static long ofMillis(long millis) {
        return (Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis)) << 1) + 1L;
    }
}
