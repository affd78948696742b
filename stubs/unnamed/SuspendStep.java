// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (another name).
package unnamed;

public abstract class SuspendStep extends ContinuationBase {
    public SuspendStep(ContinuationHandle completion) {
        super(completion);
    }
}
