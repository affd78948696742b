// Stand-in for kotlin.jvm.functions.Function0 (another name).
package unnamed;

public interface TaskCallback extends Command {
}
