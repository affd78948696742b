/*
 * Tracks whether a host view is attached, so that a configuration callback stays registered with
 * the application context, and hands out cache entries. Creation and disposal of entries run under
 * one lock. The LayerManager is created lazily on first getCache and cleared again by
 * detachViewCallbacks.
 */
package unnamed;

import android.content.Context;

public final class ViewAttachTracker implements CacheHolder {
    public final Object lock = new Object();
    public final ConfigCallback viewConfigCallback;
    public boolean isAttached;
    public LayerManager layerManager;
    public final HostView view;

    public ViewAttachTracker(HostView view) {
        this.view = view;
        this.viewConfigCallback = new ConfigCallback(this);
        // A view that is already attached registers the callback at once, since the attach
        // listener added below only hears later changes.
        if (view.isAttachedToWindow()) {
            Context context = view.getContext();
            if (!this.isAttached) {
                context.getApplicationContext().registerComponentCallbacks(this.viewConfigCallback);
                this.isAttached = true;
            }
        }
        view.addOnAttachStateChangeListener(new AttachStateListener(this, (byte) 0));
    }

    @Override
    public final void dispose(CacheEntry cacheEntry) {
        synchronized (this.lock) {
            // The isDisposed flag makes disposal happen once; a second call on the same entry does
            // nothing.
            if (!cacheEntry.isDisposed) {
                cacheEntry.isDisposed = true;
                cacheEntry.release();
            }
        }
    }

    @Override
    public final LayerManager getCache() {
        // The manager is created on first use and then reused until detachViewCallbacks clears it.
        if (this.layerManager == null) {
            this.layerManager = new LayerManager();
        }
        return this.layerManager;
    }

    @Override
    public final CacheEntry obtain() {
        CacheEntry cacheEntry;
        synchronized (this.lock) {
            this.view.getUniqueDrawingId();
            cacheEntry = new CacheEntry(new Tracker());
        }
        return cacheEntry;
    }

    public final void detachViewCallbacks() {
        LayerManager layerManager = this.layerManager;
        if (layerManager != null) {
            // Cancels the job and drops the owner while holding the manager's own monitor.
            synchronized (layerManager) {
                Disposable job = (Disposable) layerManager.job;
                if (job != null) {
                    job.dispose();
                }
                layerManager.owner = null;
            }
        }
        // The next getCache call builds a fresh LayerManager.
        this.layerManager = null;
    }
}
