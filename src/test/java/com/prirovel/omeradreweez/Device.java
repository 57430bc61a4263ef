/*
 * Sets up the device around the app under test: a network connection that can be switched on or
 * off, and an app able to open https links. Each helper acts on the context's system services
 * through their Robolectric shadows. A test calls these before the action that checks connectivity
 * or starts a link.
 */
package com.prirovel.omeradreweez;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageManager;

/** The host's part in the tests: the device's network and a browser app installed on it. */
final class Device {
    private Device() {
    }

    static void online(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        // The capabilities carry a Wi-Fi transport and are attached to the active network, so code
        // that checks the active network's transports finds a connection.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    static void offline(Context context) {
        // Offline here means the default network is marked inactive; the capabilities set by
        // online are not cleared.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
    }

    /**
     * Registers an activity whose filter matches ACTION_VIEW, CATEGORY_DEFAULT and the https
     * scheme, so a link intent resolves to it. Without this the app finds no handler, and the
     * launcher's toast path is taken.
     */
    static void installBrowser(Context context) {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        packageManager.addIntentFilterForActivity(browser, filter);
    }
}
