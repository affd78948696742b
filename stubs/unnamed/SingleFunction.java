// Stand-in for kotlin.jvm.functions.Function1 (another name).
package unnamed;

public interface SingleFunction {
    Object compute(Object p1);
}
