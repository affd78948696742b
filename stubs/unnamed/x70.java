// Stand-in for kotlin.jvm.functions.Function0 (shrunk name).
package unnamed;

public interface x70 {
    Object a();
}
