// Stand-in for Compose graphics' ComponentCallbacks of a GraphicsContext (layer caches are not kept here).
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class ConfigCallback implements ComponentCallbacks2 {
    public final ViewAttachTracker tracker;

    public ConfigCallback(ViewAttachTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
