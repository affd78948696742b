// Stand-in for kotlin data-class helpers (string template, hash steps).
package unnamed;

public final class DataClassSupport {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static int hashFloat(float f, int hash, int multiplier) {
        return (hash + Float.hashCode(f)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean b) {
        return (hash + Boolean.hashCode(b)) * multiplier;
    }

    public static StringBuilder startBuilder(String s1, float f1, String s2, float f2, String s3) {
        return Strings.startBuilder(s1, f1, s2, f2, s3);
    }
}
