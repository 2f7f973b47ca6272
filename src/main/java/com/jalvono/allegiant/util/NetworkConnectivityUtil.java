package com.jalvono.allegiant.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * <p/>
 * Class to determine the network connectivity status.
 */
public class NetworkConnectivityUtil {
    /**
     * Any interface active, mobile or wi-fi.
     */
    public static final int NETWORK_CONNECTIVITY_ANY = 0;

    /**
     * Wi-fi interface active.
     */
    public static final int NETWORK_CONNECTIVITY_WIFI = 1;

    /**
     * Mobile interface active.
     */
    public static final int NETWORK_CONNECTIVITY_MOBILE = 2;

    /**
     * Method that returns if network connectivity is available.
     *
     * @param context  The packet {@link Context} resource.
     * @param statusId The status to check.
     * @return The status of the network connectivity.
     */
    public static boolean isNetworkConnectivityAvailable(Context context, int statusId) {
        boolean networkStatusAvailable = false;
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getNetworkInfo can return null when the device lacks that interface, hence the null
        // checks below.
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // For ANY, the result is true if either mobile or wi-fi reports connected.
        if (statusId == NETWORK_CONNECTIVITY_ANY) {
            // verify if any of them have connectivity.
            if ((mobileNetworkInfo != null) && mobileNetworkInfo.isConnected()) {
                networkStatusAvailable = true;
            } else if ((wifiNetworkInfo != null) && wifiNetworkInfo.isConnected()) {
                networkStatusAvailable = true;
            }
        } else {
            // verify the network type
            if ((mobileNetworkInfo != null) && (statusId == NETWORK_CONNECTIVITY_MOBILE)) {
                networkStatusAvailable = mobileNetworkInfo.isConnected();
            }

            if ((wifiNetworkInfo != null) && (statusId == NETWORK_CONNECTIVITY_WIFI)) {
                networkStatusAvailable = wifiNetworkInfo.isConnected();
            }
        }

        return networkStatusAvailable;
    }
}
