// Stand-in for Compose graphics' view attach listener of a GraphicsContext.
package unnamed;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final ViewAttachTracker tracker;
    public final byte kind;

    public AttachStateListener(ViewAttachTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (!this.tracker.isAttached) {
            view.getContext().getApplicationContext().registerComponentCallbacks(this.tracker.viewConfigCallback);
            this.tracker.isAttached = true;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (this.tracker.isAttached) {
            view.getContext().getApplicationContext().unregisterComponentCallbacks(this.tracker.viewConfigCallback);
            this.tracker.isAttached = false;
        }
        this.tracker.detachViewCallbacks();
    }
}
