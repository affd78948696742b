/*
 * Replays the host view's last motion event as a simulated event when run as a posted callback.
 */
package unnamed;

import android.view.MotionEvent;

public final class HoverDispatchRunnable implements Runnable {
    public final ComposeHostView view;

    public HoverDispatchRunnable(ComposeHostView composeHostView) {
        this.view = composeHostView;
    }

    @Override
    public final void run() {
        ComposeHostView hostView = this.view;
        // Removing any other pending posts of this runnable leaves one replay per run.
        hostView.removeCallbacks(this);
        MotionEvent motionEvent = hostView.previousMotionEvent;
        if (motionEvent != null) {
            int actionMasked = motionEvent.getActionMasked();
            // nothing is resent after a hover exit or an up event
            if (actionMasked != 10 && actionMasked != 1) {
                // Hover move and hover enter are resent as hover move, and any other action except
                // scroll as a move (2); scroll is sent with action 9. The stored
                // previousMotionTime is used as the event time.
                int action = 7;
                if (actionMasked != 7) {
                    if (actionMasked != 8) {
                        if (actionMasked != 9) {
                            action = 2;
                        }
                    } else {
                        action = 9;
                    }
                }
                hostView.sendSimulatedEvent(motionEvent, action, hostView.previousMotionTime, false);
            }
        }
    }
}
