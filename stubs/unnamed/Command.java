// Stand-in for kotlin.jvm.functions.Function0.
package unnamed;

public interface Command {
    Object get();
}
