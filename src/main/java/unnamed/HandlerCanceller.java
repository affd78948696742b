/*
 * Cancels a task by asking the host's handler to remove the callbacks for the Runnable given at
 * construction.
 */
package unnamed;

public final class HandlerCanceller implements Cancellable {
  public final HandlerHost host;
  public final Runnable task;

  public HandlerCanceller(HandlerHost host, Runnable task) {
    this.host = host;
    this.task = task;
  }

  @Override
  public final void cancel() {
    this.host.handler.removeCallbacks(this.task);
  }
}
