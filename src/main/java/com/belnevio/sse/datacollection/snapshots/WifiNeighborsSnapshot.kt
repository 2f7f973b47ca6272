package com.belnevio.sse.datacollection.snapshots

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import com.belnevio.MMEConstants
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.api.ApiCoreImpl
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.WifiNeighborsModel
import com.belnevio.sse.ext.permissionGranted
import com.belnevio.sse.ext.permissionsGranted

object WifiNeighborsSnapshot : ISnapshot {

    /**
     * Capture the WifiNeighbors snapshot
     *
     * @return a [ModelListWrapper] containing the list of [WifiNeighborsModel] objects that
     *      represents a collection of all the neighboring Wi-Fi networks found by a scan
     */
    override fun capture(): IDataModel = captureModels()

    /**
     * Scans the neighboring Wi-Fi networks. Requires the following permissions:
     * - [android.Manifest.permission.ACCESS_COARSE_LOCATION] or [android.Manifest.permission.ACCESS_FINE_LOCATION]
     * - [android.Manifest.permission.ACCESS_WIFI_STATE]
     * - [android.Manifest.permission.CHANGE_WIFI_STATE]
     *
     * @return a [ModelListWrapper] of [WifiNeighborsModel] representing the list of neighboring Wi-Fi networks;
     * if the permissions are not granted or no scan results are available, the wrapped list is null
     *
     * @see ScanResult
     */
    fun captureModels(): ModelListWrapper<WifiNeighborsModel> {
        val appContext = MMECore.instance.appContext
        // Permissions and the location disclosure are checked before the WifiManager is touched,
        // so a refusal returns a null list and no scan is requested.
        if (!checkPermissions()) return ModelListWrapper(null)
        @Suppress("DEPRECATION")
        val wifiManager = appContext.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return ModelListWrapper(null)

        // A disabled Wi-Fi radio also yields a null list, the same result as missing permissions.
        if (!wifiManager.isWifiEnabled) return ModelListWrapper(null)
        wifiManager.startScan()
        // startScan only requests a scan and returns before it finishes, so scanResults can hold
        // results from an earlier scan.
        val scanResults = wifiManager.scanResults ?: return ModelListWrapper(null)

        // Collect the data for every scanResult
        val wifiNeighborModelList = ArrayList<WifiNeighborsModel>(scanResults.size)
        // One model per result, in list order; frequency (MHz) and level (dBm) become strings, so
        // 2412 and -67 are stored as "2412" and "-67".
        scanResults.forEach {
            wifiNeighborModelList.add(
                WifiNeighborsModel(
                    it.SSID,
                    it.capabilities,
                    it.frequency.toString(),
                    it.level.toString()
                )
            )
        }

        // When no networks are found, an empty list is returned, which differs from the null list
        // of the early returns.
        return ModelListWrapper(wifiNeighborModelList)
    }

    /**
     * permissions required to get a proper [WifiManager.getScanResults]
     * this method only checks if these permissions were granted and that the
     * location disclosure was not declined
     *
     * @return true if all the permissions were granted, otherwise false
     */
    private fun checkPermissions(): Boolean {
        val permissionList = listOf(
            "android.permission.ACCESS_WIFI_STATE",
            "android.permission.CHANGE_WIFI_STATE"
        )

        // Only an explicit false for the location disclosure blocks the scan
        val disclosures = ApiCoreImpl.disclosureMap?.get(MMEConstants.DISCLOSURES.LOCATION) ?: true
        val context = MMECore.instance.appContext
        // Both Wi-Fi permissions and a disclosure that is not false are required; after that,
        // either location permission is enough.
        return if (!disclosures || !context.permissionsGranted(permissionList)) false
        else context.permissionGranted("android.permission.ACCESS_COARSE_LOCATION")
                || context.permissionGranted("android.permission.ACCESS_FINE_LOCATION")
    }

    override val snapshotType: Snapshots get() = Snapshots.WIFI_NEIGHBORS
}
