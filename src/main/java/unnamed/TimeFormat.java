/*
 * Turns epoch milliseconds into local date-time text for display and export.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class TimeFormat {
    /**
     * The zone is read from the system once, when the class is first used, so a later zone change
     * is not picked up.
     */
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());

    // 0 is the value of a time that never happened, such as the last hit of a new entry.
    public static String format(long epochMillis) {
        return epochMillis == 0L ? "never" : FORMATTER.format(Instant.ofEpochMilli(epochMillis));
    }
}
