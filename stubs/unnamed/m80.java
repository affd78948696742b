// Stand-in for kotlin.jvm.functions.Function2 (shrunk name).
package unnamed;

public interface m80 {
    Object h(Object p1, Object p2);
}
