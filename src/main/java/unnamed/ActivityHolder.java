/*
 * Wraps the MainActivity in one final field, so callbacks can share a single reference to it.
 */
package unnamed;

import com.netwarden.firewall.MainActivity;

/** The activity, captured by the lambdas that start a session or read permissions. */
public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
