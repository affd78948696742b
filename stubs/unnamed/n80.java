// Stand-in for kotlin.jvm.functions.Function3 (shrunk name).
package unnamed;

public interface n80 {
    Object f(Object p1, Object p2, Object p3);
}
