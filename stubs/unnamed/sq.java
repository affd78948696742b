// Stand-in for kotlin.jvm.functions.Function1 (shrunk name).
package unnamed;

public interface sq {
    Object i(Object p1);
}
