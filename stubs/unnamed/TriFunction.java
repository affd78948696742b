// Stand-in for kotlin.jvm.functions.Function3 (another name).
package unnamed;

public interface TriFunction extends Function3 {
}
