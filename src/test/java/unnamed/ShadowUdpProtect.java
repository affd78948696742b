/*
 * Robolectric shadow that makes VpnService.protect(DatagramSocket) report success without touching
 * the socket, so the engine's UDP relays can run on the host JVM.
 */
package unnamed;

import android.net.VpnService;
import java.net.DatagramSocket;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVpnService;

/** protect(DatagramSocket) calls an Android-only DatagramSocket method; on the host it protects as protect(Socket) does. */
@Implements(VpnService.class)
public class ShadowUdpProtect extends ShadowVpnService {
    @Implementation
    protected boolean protect(DatagramSocket socket) {
        return true;
    }
}
