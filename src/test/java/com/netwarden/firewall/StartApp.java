/*
 * Opens MainActivity under Robolectric with the tunnel shadow and prints the rendered screen text
 * to standard output, so the main screen can be viewed without a device.
 */
package com.netwarden.firewall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start command: opens MainActivity under Robolectric and prints its screen as the host view renders it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTunBuilder.class)
public class StartApp extends ScreenSupport {
    @Test
    public void show() {
        start();
        System.out.println(screen());
    }
}
