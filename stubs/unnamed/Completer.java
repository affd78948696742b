// Stand-in for the continuation a frame awaiter completes.
package unnamed;

public interface Completer {
    void complete(Object result);
}
