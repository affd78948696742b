// Stand-in for kotlin helpers merged by R8: string templates, data-class hash steps, and withTransform's restore.
package unnamed;

public final class Strings {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String wrap(String a, String b, String c) {
        return a + b + c;
    }

    public static String surround(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String wrapInt(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static int hashBoolean(int hash, int multiplier, boolean b) {
        return (hash + Boolean.hashCode(b)) * multiplier;
    }

    public static int hashFloat(float f, int hash, int multiplier) {
        return (hash + Float.hashCode(f)) * multiplier;
    }

    public static int mixFloat(float f, int hash, int multiplier) {
        return hashFloat(f, hash, multiplier);
    }

    public static int hashCombine(float f, int hash, int multiplier) {
        return hashFloat(f, hash, multiplier);
    }

    public static int mixLong(long v, int hash, int multiplier) {
        return (hash + Long.hashCode(v)) * multiplier;
    }

    public static StringBuilder startBuilder(String s1, float f1, String s2, float f2, String s3) {
        return new StringBuilder(s1).append(f1).append(s2).append(f2).append(s3);
    }

    public static void restoreSize(DrawTransform transform, long size) {
        transform.getCanvas().restore();
        transform.setSize(size);
    }

    public static void restoreCanvas(ContextHolder context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
