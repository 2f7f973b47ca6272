/*
 * Builds a one-element list describing the current Wi-Fi connection and the radio's capabilities.
 * Capability flags come from WifiManager, the metered flag from ConnectivityManager, and the IP,
 * link speed, network id, RSSI and SSID from a single connectionInfo read. Without
 * ACCESS_WIFI_STATE or a WifiManager, the wrapper holds null instead of a list. The RTT flag is
 * found by a package-feature query on API 28 and newer, and from a deprecated WifiManager flag
 * below that.
 */
package com.belnevio.sse.datacollection.snapshots

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import keys.a_2
import keys.c_2
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.WifiConnectionModel
import com.belnevio.sse.ext.permissionGranted
import app.telemetry.StringLookup
import java.lang.reflect.InvocationTargetException

internal object WifiConnectionSnapshot : ISnapshot {

    override val snapshotType = Snapshots.WIFI_CONNECTION

    /**
     * Lint is silenced because permissions are checked at runtime through permissionGranted before
     * the guarded calls.
     */
    @SuppressLint("MissingPermission")
    override fun capture(): ModelListWrapper<WifiConnectionModel> = MMECore.instance.run {

        val wifiInfo: List<WifiConnectionModel>? = appContext.run {
            // return@run leaves only the appContext.run block, so capture still returns a
            // ModelListWrapper, one that holds null.
            if (!permissionGranted(Manifest.permission.ACCESS_WIFI_STATE)) return@run null

            // The safe cast and elvis turn a missing or unexpected service object into the same
            // null result as a denied permission.
            val wifiManager = appContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return@run null
            // May be null; only the metered flag depends on it, and it falls back to null.
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            val isScanAlwaysAvailable = wifiManager.isScanAlwaysAvailable
            val abilityToSupport5GHzBand = wifiManager.is5GHzBandSupported
            val abilityToSupportEnhancedPowerReporting = wifiManager.isEnhancedPowerReportingSupported
            val abilityToSupportWifiDirect = wifiManager.isP2pSupported
            val abilityToSupportPreferredNetworkOffload = wifiManager.isPreferredNetworkOffloadSupported
            val abilityToSupportTDLS = wifiManager.isTdlsSupported
            // On P and newer, a method resolved by reflection is invoked on the context, its
            // result is cast to PackageManager and FEATURE_WIFI_RTT is queried.
            val abilityToSupportRTTRanging = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The accessor is resolved reflectively through encoded class and method names
                val method = Class.forName(
                    StringLookup.decode(
                        "",
                        (c_2.c0() xor 0xde1d0909.toInt()).toChar(),
                        (c_2.c0() xor 0xde1d09ec.toInt()).toChar(),
                        (a_2.r0() xor 0x10b1325f).toChar()
                    )
                ).getMethod(
                    StringLookup.decodeAt(
                        "",
                        (a_2.r0() xor 0x10b1321f).toChar(),
                        (a_2.r0() xor 0x10b13258).toChar()
                    )
                )
                // Unwrapping InvocationTargetException lets callers see the exception the invoked
                // method threw; if that exception has no cause, the double-bang throws
                // NullPointerException instead.
                val invoked = try {
                    method.invoke(this)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                (invoked as PackageManager).hasSystemFeature(PackageManager.FEATURE_WIFI_RTT)
            } else {
                // Below P only the deprecated device-to-AP RTT flag is available.
                @Suppress("DEPRECATION")
                wifiManager.isDeviceToApRttSupported
            }
            // Null rather than false when ACCESS_NETWORK_STATE is missing or there is no
            // ConnectivityManager, so an unknown state stays distinct from an unmetered network.
            val abilityToSupportDataMetered =
                    if (appContext.permissionGranted(Manifest.permission.ACCESS_NETWORK_STATE) && connectivityManager != null) connectivityManager.isActiveNetworkMetered else null

            // connectionInfo is read once, so every field comes from the same WifiInfo object; the
            // nested lets then only turn the numeric fields into strings before the single model
            // is built.
            val connectionInfo = wifiManager.connectionInfo

            "${connectionInfo.ipAddress.intToIpString()}".let { ipAddress ->
                "${connectionInfo.linkSpeed}".let { linkSpeed ->
                    "${connectionInfo.networkId}".let { networkId ->
                        "${connectionInfo.rssi}".let { rssi ->
                            connectionInfo.ssid.let { ssid ->
                                listOf(WifiConnectionModel(
                                        ipAddress,
                                        linkSpeed,
                                        networkId = networkId,
                                        rssi = rssi,
                                        ssid = ssid?.run {
                                            replace("", "")
                                        },
                                        is5GhzBandSupported = abilityToSupport5GHzBand,
                                        deviceToApRttSupported = abilityToSupportRTTRanging,
                                        enhancedPowerReportingSupported = abilityToSupportEnhancedPowerReporting,
                                        p2pSupported = abilityToSupportWifiDirect,
                                        preferredNetworkOffloadSupported = abilityToSupportPreferredNetworkOffload,
                                        scanAlwaysAvailable = isScanAlwaysAvailable,
                                        tdlsSupported = abilityToSupportTDLS,
                                        isActNetworkMetered = abilityToSupportDataMetered
                                ))
                            }
                        }
                    }
                }
            }
        }

        // wifiInfo is null only when the permission check or the WifiManager lookup failed.
        ModelListWrapper(wifiInfo)
    }

    private fun Int.intToIpString() = "${and(0xff)}.${shr(8).and(0xff)}.${shr(16).and(0xff)}.${shr(24).and(0xff)}"
}
