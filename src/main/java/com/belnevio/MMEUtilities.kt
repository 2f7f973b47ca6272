/*
 * Answers three yes/no questions about the device: whether this process or its caller holds a
 * permission, whether the GPS provider is on, and whether Wi-Fi is on.
 */
package com.belnevio

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager

/**
 * Device state checks used by the policies and the emulator detection.
 */
object MMEUtilities {
    @JvmStatic
    fun isPermissionEnabled(context: Context, permission: String): Boolean =
        context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun isGPSEnabled(context: Context): Boolean {
        // A missing location service counts as off instead of failing.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return false
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun isWifiEnabled(context: Context): Boolean {
        // The Wi-Fi service is taken from the application context, which Android requires to avoid
        // leaking an activity; a missing service reads as off.
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            ?: return false
        return wifiManager.isWifiEnabled
    }
}
