// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual (null-safe equals).
package unnamed;

public final class EqualityUtil {
    public static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
