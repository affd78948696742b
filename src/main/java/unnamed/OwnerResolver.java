/*
 * Turns a connection into its owner in two steps: findConnection asks the system for the uid of
 * the local side, and resolveOwner maps that uid to an OwnerInfo. Lookups go through the owners
 * map, so each uid is resolved once and later calls return the same object.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;

/** Finds the app that owns a connection and its name, caching names by uid. */
public final class OwnerResolver {
    public final Context context;
    public final HashMap<Integer, OwnerInfo> owners = new HashMap<>();

    public OwnerResolver(Context context) {
        this.context = context;
    }

    /** The uid of the app side (local) of a TCP or UDP connection, or -1 when Android cannot tell. */
    public final int findConnection(int protocol, byte[] localIp, int localPort, byte[] remoteIp, int remotePort) {
        // getConnectionOwnerUid exists only from Android 10 (API 29), so earlier devices always
        // get -1.
        if (Build.VERSION.SDK_INT < 29) return -1;
        try {
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            return cm.getConnectionOwnerUid(protocol,
                    new InetSocketAddress(InetAddress.getByAddress(localIp), localPort),
                    new InetSocketAddress(InetAddress.getByAddress(remoteIp), remotePort));
        } catch (Exception e) {
            return -1;
        }
    }

    public final OwnerInfo resolveOwner(int uid) {
        OwnerInfo info = owners.get(uid);
        if (info == null) {
            info = lookUp(uid);
            // Every result is cached, including unknown and fallback names, and the map is never
            // cleared.
            owners.put(uid, info);
        }
        return info;
    }

    private OwnerInfo lookUp(int uid) {
        if (uid < 0) return new OwnerInfo(uid, null, "Unknown app");
        if (uid == 0) return new OwnerInfo(uid, null, "System (root)");
        if (uid == 1000) return new OwnerInfo(uid, null, "Android system");
        if (uid == 1051) return new OwnerInfo(uid, null, "DNS resolver");
        PackageManager pm = context.getPackageManager();
        // Apps that share a uid return several packages, and the first one names the owner.
        String[] packages = pm.getPackagesForUid(uid);
        if (packages == null || packages.length == 0) return new OwnerInfo(uid, null, "App " + uid);
        String name = packages[0];
        try {
            // If the label lookup fails, the package name stays as the name.
            name = pm.getApplicationLabel(pm.getApplicationInfo(packages[0], 0)).toString();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new OwnerInfo(uid, packages[0], name);
    }
}
