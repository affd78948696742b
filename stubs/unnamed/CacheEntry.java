// Stand-in for Compose graphics' GraphicsLayer.
package unnamed;

public final class CacheEntry {
    public Tracker impl;
    public boolean isDisposed;

    public CacheEntry(Tracker impl) {
        this.impl = impl;
    }

    public void release() {
        this.impl = null;
    }
}
