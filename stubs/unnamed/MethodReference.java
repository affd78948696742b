// Stand-in for kotlin.jvm.internal.FunctionReference as a no-argument bound reference type.
package unnamed;

public interface MethodReference extends Command {
}
