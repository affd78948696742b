/*
 * Robolectric shadow that makes getConnectionOwnerUid return the static uid for every connection,
 * ignoring protocol and addresses.
 */
package unnamed;

import android.net.ConnectivityManager;
import java.net.InetSocketAddress;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/** Android's answer to "which app owns this connection", set by the test. */
@Implements(ConnectivityManager.class)
public class ShadowOwnerUid extends ShadowConnectivityManager {
    /**
     * Static, so shared by all instances; VpnEngineTest.tearDown puts back the default -1.
     */
    public static int uid = -1;

    @Implementation
    protected int getConnectionOwnerUid(int protocol, InetSocketAddress local, InetSocketAddress remote) {
        return uid;
    }
}
