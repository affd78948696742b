// Stand-in for kotlin.jvm.functions.Function1 (another name).
package unnamed;

public interface i80 extends Function1 {
}
