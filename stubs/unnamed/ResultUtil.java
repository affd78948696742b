// Stand-in for kotlinx.coroutines' recoverResult (failures are already FailureResult boxes here).
package unnamed;

public final class ResultUtil {
    public static Object recover(Object state) {
        return state;
    }
}
