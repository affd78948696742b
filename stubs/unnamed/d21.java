// Stand-in for kotlinx.coroutines' systemProp(name, default, min 1, max Int.MAX_VALUE).
package unnamed;

public final class d21 {
    public static int D(int defaultValue, int mask, String propertyName) {
        String value = System.getProperty(propertyName);
        if (value == null) {
            return defaultValue;
        }
        int parsed;
        try {
            // Values above Int.MAX_VALUE fail here as unrecognized, not out of range as in
            // kotlinx.coroutines.
            parsed = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + propertyName + "' has unrecognized value '" + value + "'");
        }
        if (parsed < 1) {
            throw new IllegalStateException("System property '" + propertyName + "' should be in range 1..2147483647, but is '" + parsed + "'");
        }
        return parsed;
    }
}
