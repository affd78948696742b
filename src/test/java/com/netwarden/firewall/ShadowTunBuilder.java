/*
 * Stands in for VpnService.Builder under Robolectric. Each address, route or app call appends a
 * text form to a static list and returns the real builder, so the service's chained calls keep
 * working. establish hands back a descriptor over an ordinary file. The lists and refuse are
 * static, so every builder in the test process shares them: reset clears them and turns refuse
 * off, and tests read them after a session starts to see what the tunnel was asked for.
 */
package com.netwarden.firewall;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stands in for the tun device: establish() opens a plain file, or gives null when {@link #refuse} is set.
 * The addresses, routes and app lists are recorded instead of being checked by Android.
 */
@Implements(VpnService.Builder.class)
public class ShadowTunBuilder {
    /**
     * Created by establish only when it is still null. reset leaves it alone, so one file serves
     * later sessions unless a caller sets a new one, as EngineHarness does.
     */
    public static File tunFile;
    public static boolean refuse;
    public static final List<String> allowed = new ArrayList<>();
    public static final List<String> disallowed = new ArrayList<>();
    public static final List<String> addresses = new ArrayList<>();
    public static final List<String> routes = new ArrayList<>();
    @RealObject
    private VpnService.Builder real;

    public static void reset() {
        refuse = false;
        for (List<String> list : List.of(allowed, disallowed, addresses, routes)) {
            list.clear();
        }
    }

    @Implementation
    protected VpnService.Builder addAddress(InetAddress address, int prefixLength) {
        addresses.add(address.getHostAddress() + "/" + prefixLength);
        return real;
    }

    @Implementation
    protected VpnService.Builder addRoute(InetAddress address, int prefixLength) {
        routes.add(address.getHostAddress() + "/" + prefixLength);
        return real;
    }

    @Implementation
    protected VpnService.Builder addAllowedApplication(String packageName) {
        allowed.add(packageName);
        return real;
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) {
        disallowed.add(packageName);
        return real;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        if (refuse) {
            return null;
        }
        if (tunFile == null) {
            tunFile = File.createTempFile("tun", ".bin");
        }
        // The descriptor is opened read-write over the file, so the service's tunnel writes land
        // in it, where tests can read them back.
        return ParcelFileDescriptor.open(tunFile, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
    }
}
