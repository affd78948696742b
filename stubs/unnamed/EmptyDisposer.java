// Stand-in for a DisposableEffect result that has nothing to undo.
package unnamed;

public final class EmptyDisposer implements Runnable {
    public final byte kind;

    public EmptyDisposer(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
