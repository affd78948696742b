// Stand-in for kotlin.jvm.functions.Function1 (another name).
package unnamed;

public interface Transform {
    Object apply(Object p1);
}
