// Stand-in for Compose graphics' GraphicsContext.
package unnamed;

public interface CacheHolder {
    void dispose(CacheEntry entry);

    LayerManager getCache();

    CacheEntry obtain();
}
