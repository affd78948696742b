// Stand-in for kotlin.jvm.functions.Function4 (factory name).
package unnamed;

public interface QuadFactory {
    Object create(Object p1, Object p2, Object p3, Object p4);
}
