// Stand-in for a Runnable posted on a handler.
package unnamed;

public interface PendingCallback extends Runnable {
}
