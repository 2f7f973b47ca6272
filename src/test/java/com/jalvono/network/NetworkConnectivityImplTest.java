/*
 * Tests NetworkConnectivityImpl against network state set on Robolectric's
 * ShadowConnectivityManager. The first phase has wifi connected and active while mobile is
 * disconnected. The second phase takes everything offline. One connectivity instance is queried in
 * both phases, so its answers must follow the current state rather than anything read when it was
 * built.
 */
package com.jalvono.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The connectivity check the app makes before going online answers from Android's network state. */
@RunWith(RobolectricTestRunner.class)
public class NetworkConnectivityImplTest {
    @Test
    public void answersFromTheDevicesNetworkState() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Arguments are detailed state, network type, subtype 0, available true, and state.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
        // Registers the per-type entries and the active network separately; the shadow answers
        // each kind of lookup from what is set here.
        cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        cm.setActiveNetworkInfo(wifi);

        NetworkConnectivity connectivity = new NetworkConnectivityImpl();
        // Any network counts as available because wifi is connected, even though mobile is
        // disconnected.
        assertTrue(connectivity.isNetworkConnectivityAvailable(context, NetworkConnectivity.NETWORK_CONNECTIVITY_ANY));
        assertTrue(connectivity.isNetworkConnectivityAvailable(context, NetworkConnectivity.NETWORK_CONNECTIVITY_WIFI));
        assertFalse(connectivity.isNetworkConnectivityAvailable(context, NetworkConnectivity.NETWORK_CONNECTIVITY_MOBILE));
        assertEquals(NetworkInfo.State.CONNECTED, connectivity.getNetworkActiveConnectionState(context));
        assertTrue(connectivity.isNetworkActiveConnectionStateConnected(context));

        // Offline: the wifi link drops and no network is active.
        cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // With no active network, the state query gives null rather than DISCONNECTED, and the
        // connected check is false.
        cm.setActiveNetworkInfo(null);
        assertFalse(connectivity.isNetworkConnectivityAvailable(context, NetworkConnectivity.NETWORK_CONNECTIVITY_ANY));
        assertNull(connectivity.getNetworkActiveConnectionState(context));
        assertFalse(connectivity.isNetworkActiveConnectionStateConnected(context));
    }
}
