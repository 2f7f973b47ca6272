/*
 * Captures a one-element snapshot that pairs a label for the active network's transport with the
 * device-wide transmitted and received byte counters from TrafficStats. capture() hands off to
 * captureModels(), which reads the label through the connectionType property, reads both counters
 * and wraps the single model in a ModelListWrapper. The label is resolved from the shared MMECore
 * application context and falls back to NETWORK_STATE_DISABLED when the permission, the service or
 * the active network is missing.
 */
package com.belnevio.sse.datacollection.snapshots

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.TrafficStats

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.NetDataUsageModel
import com.belnevio.sse.ext.permissionGranted

internal object NetDataUsageSnapshot : ISnapshot {

    override fun capture(): IDataModel {
        return captureModels()
    }

    fun captureModels(): ModelListWrapper<NetDataUsageModel> {
        // Counters are kept as decimal strings; on devices where TrafficStats has no statistics it
        // returns UNSUPPORTED (-1), which passes through as "-1".
        val models = listOf(
            NetDataUsageModel(
                connectionType,
                TrafficStats.getTotalTxBytes().toString(),
                TrafficStats.getTotalRxBytes().toString()
            )
        )
        return ModelListWrapper(models)
    }

    private val connectionType: String
        get() {
            // Computed on every access, so each capture reflects the network active at that
            // moment.
            return getConnectionTypeAb23()
        }

    // Connection type through NetworkCapabilities (API 23 and above)
    @SuppressLint("MissingPermission")
    private fun getConnectionTypeAb23(): String {
        val core = MMECore.instance
        val context: Context = core.appContext
        // The permission is checked by hand, which is why the MissingPermission lint warning is
        // suppressed; without the permission ConnectivityManager is never touched.
        if (context.permissionGranted(Manifest.permission.ACCESS_NETWORK_STATE)) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            connectivityManager?.let {
                // With no active network the capabilities come back null and control falls through
                // to the final DISABLED return.
                val activeNet = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                activeNet?.let {
                    // Branch order sets priority, so a network reporting both Wi-Fi and cellular
                    // is labelled WIFI; any other transport alone, such as VPN, gets DISABLED.
                    return when {
                        activeNet.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> "NETWORK_STATE_WIFI"
                        activeNet.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "NETWORK_STATE_MOBILE"
                        activeNet.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> "NETWORK_STATE_ETHERNET"
                        else -> "NETWORK_STATE_DISABLED"
                    }
                }
            }
        }
        return "NETWORK_STATE_DISABLED"
    }

    // Connection type through the older NetworkInfo API
    @SuppressLint("MissingPermission")
    private fun getConnectionTypeBl23(): String {
        val context = MMECore.instance.appContext
        if (context.permissionGranted(Manifest.permission.ACCESS_NETWORK_STATE)) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            connectivityManager?.let {
                val activeNet = connectivityManager.activeNetworkInfo
                activeNet?.let {
                    // A connected network is labelled from its type name, e.g. "MOBILE" gives
                    // NETWORK_STATE_MOBILE; a network that is present but not connected gives
                    // NETWORK_STATE_NONE rather than DISABLED.
                    return if (activeNet.state == NetworkInfo.State.CONNECTED) {
                        "NETWORK_STATE_${activeNet.typeName}"
                    } else {
                        "NETWORK_STATE_NONE"
                    }
                }
            }
        }
        return "NETWORK_STATE_DISABLED"
    }


    override val snapshotType: Snapshots get() {
        return Snapshots.NETWORK_DATA_USAGE
    }
}
