// Stand-in for kotlin.jvm.functions.Function4 (another name).
package unnamed;

public interface QuadFunction extends Function4 {
}
