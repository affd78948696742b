/*
 * Holds the state of a suspended ResultAwaiter.await call: on resume it stores the result, sets
 * the label's top bit and calls await again with itself.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
  public ResultSource source;
  public Object result;
  public int label;

  public ResultContinuation(ResumeTarget completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // marks the continuation as resumed
    this.label |= Integer.MIN_VALUE;
    return ResultAwaiter.await(null, null, this);
  }
}
