/*
 * Two Robolectric tests open the privacy page after start and look for fixed lines of text. The
 * first test sets the VPN prepare result before each visit, because the page reads the consent
 * state when it is shown. A non-null consent intent means consent is not granted yet; null means
 * it is granted.
 */
package com.netwarden.firewall;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

// The privacy and permissions page shows the real state and how the app works.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTunBuilder.class)
public class PrivacyTest extends ScreenSupport {
    @Test
    public void showsEachPermissionsRealState() {
        // A non-null prepare intent means the user has not consented yet.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.CONFIRM"));
        start();
        click("Privacy and permissions");
        String screen = screen();
        assertTrue(screen, screen.contains("Internet: required"));
        assertTrue(screen, screen.contains("VPN access: asked when a session starts"));
        assertTrue(screen, screen.contains("Local network: allowed"));
        assertTrue(screen, screen.contains("Notifications: not used"));
        ShadowVpnService.setPrepareResult(null);
        // Going back and reopening the page makes it read the prepare result again.
        activity.onBackPressed();
        click("Privacy and permissions");
        assertTrue(screen().contains("VPN access: allowed by you"));
    }

    @Test
    public void explainsHowTheAppWorks() {
        start();
        click("Privacy and permissions");
        String screen = screen();
        assertTrue(screen, screen.contains("Your data stays on this device"));
        assertTrue(screen, screen.contains("creates a local VPN on your phone"));
        assertTrue(screen, screen.contains("What can and cannot be seen"));
        assertTrue(screen, screen.contains("Battery and background use"));
    }
}
