package unnamed;

import android.content.Context;

public final class ViewAttachTracker implements CacheHolder {
    public final Object keyboardLock = new Object();
    public final ConfigCallback viewConfigCallback;
    public boolean isAttached;
    public LayerManager rulesCache;
    public final HostView view;

    public ViewAttachTracker(HostView view) {
        this.view = view;
        this.viewConfigCallback = new ConfigCallback(this);
        if (view.isAttachedToWindow()) {
            Context context = view.getContext();
            // Guards against registering twice. In the constructor isAttached is still false, so
            // an already attached view always registers here.
            if (!this.isAttached) {
                context.getApplicationContext().registerComponentCallbacks(this.viewConfigCallback);
                this.isAttached = true;
            }
        }
        view.addOnAttachStateChangeListener(new AttachStateListener(this, (byte) 0));
    }

    @Override
    public final void dispose(CacheEntry cacheEntry) {
        // Under the lock, release runs at most once per entry, even if dispose is called twice or
        // from two threads.
        synchronized (this.keyboardLock) {
            if (!cacheEntry.isDisposed) {
                cacheEntry.isDisposed = true;
                cacheEntry.release();
            }
        }
    }

    @Override
    public final LayerManager getCache() {
        // Created on the first request and kept until detachViewCallbacks clears it.
        if (this.rulesCache == null) {
            this.rulesCache = new LayerManager();
        }
        return this.rulesCache;
    }

    @Override
    public final CacheEntry obtain() {
        CacheEntry cacheEntry;
        synchronized (this.keyboardLock) {
            this.view.getUniqueDrawingId();
            cacheEntry = new CacheEntry(new Tracker());
        }
        return cacheEntry;
    }

    public final void detachViewCallbacks() {
        LayerManager rulesManager = this.rulesCache;
        if (rulesManager != null) {
            // Cancels the job and drops the owner while holding the engine's own monitor.
            synchronized (rulesManager) {
                Disposable job = (Disposable) rulesManager.job;
                if (job != null) {
                    job.dispose();
                }
                rulesManager.owner = null;
            }
        }
        // The next getCache call builds a fresh RuleEngine.
        this.rulesCache = null;
    }
}
