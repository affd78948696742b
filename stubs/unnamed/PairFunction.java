// Stand-in for kotlin.jvm.functions.Function2 (another name).
package unnamed;

public interface PairFunction extends Function2 {
}
