/*
 * Exposes shared UI constants under pairs of names that point to the same object. It also holds a
 * Function2 whose single instance always answers false, and text formatters for counts and byte
 * sizes that use a fixed locale.
 */
package unnamed;

import java.util.Locale;

// The app's count and byte formats, plus Compose's node setters, alignments, the never-equal policy and the interceptor key.
public final class UiSupport implements Function2 {
    public static final bo SET_POLICY = NodeSetter.MEASURE_POLICY;
    public static final bo setMeasurePolicy = SET_POLICY;
    public static final bo SET_LOCALS = NodeSetter.LOCALS;
    public static final bo setLocals = SET_LOCALS;
    public static final bo SET_KEY = NodeSetter.KEY_HASH;
    public static final bo setKeyHash = SET_KEY;
    public static final bo SET_MODIFIER = NodeSetter.MODIFIER;
    public static final bo setModifier = SET_MODIFIER;
    public static final ve START = UiConstants.START;
    public static final ve columnAlignment = START;
    public static final ve rowAlignment = UiConstants.TOP;
    public static final Object INTERCEPTOR_KEY = TaskDispatcher.KEY;
    public static final UiSupport NEVER_EQUAL = new UiSupport();

    // As a state policy: no two values are equivalent.
    @Override
    public final Object invoke(Object old, Object value) {
        return Boolean.FALSE;
    }

    public static String formatCount(long n) {
        // Locale.US fixes the grouping separator to a comma on any device, so 1234567 gives
        // "1,234,567".
        return String.format(Locale.US, "%,d", n);
    }

    public static String formatBytes(long bytes) {
        // Values below 1024, negative ones included, print as an exact count with no decimals, so
        // 0 gives "0 B".
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or TB is reached. So 1536 gives "1.5 KB",
        // while 5 × 1024⁵ stops at TB as "5120.0 TB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    // For example 1 gives "1 hit" and 1234 gives "1,234 hits".
    public static String pluralize(long n, String one, String many) {
        return formatCount(n) + " " + (n == 1 ? one : many);
    }
}
