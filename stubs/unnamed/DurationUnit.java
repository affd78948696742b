// Stand-in for kotlin.time.DurationUnit.
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Only two units exist here; kotlin.time.DurationUnit also has microseconds, seconds, minutes,
 * hours and days.
 */
public enum DurationUnit {
    NANOSECONDS(TimeUnit.NANOSECONDS), MILLISECONDS(TimeUnit.MILLISECONDS);

    public final TimeUnit timeUnit;

    DurationUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
