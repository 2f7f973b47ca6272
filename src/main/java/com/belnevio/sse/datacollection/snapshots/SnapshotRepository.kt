package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.ISnapshotRepository
import com.belnevio.sse.datacollection.snapshots.finance.AppDataUsageSnapshot
import com.belnevio.sse.datacollection.snapshots.finance.AppInstallationInfoSnapshot
import com.belnevio.sse.datacollection.snapshots.finance.ManifestSeveritySnapshot

/**
 * Implementation of [ISnapshotRepository] which simply uses the enumerated
 * [Snapshots] values as keys for the various snapshot Singletons.
 */
public object SnapshotRepository : ISnapshotRepository {
    /** Returns the appropriate [ISnapshot] for the given [snapshot] */
    override operator fun get(snapshot: Snapshots): ISnapshot =
        when (snapshot) {
            // The when has no else branch, so a new Snapshots value will not compile until it is
            // mapped here. getAll() gets no such check and must be extended by hand.
            Snapshots.ACCELEROMETER -> AccelerometerSnapshot
            Snapshots.ACCOUNTS -> AccountsSnapshot
            Snapshots.APP_ACTIVITY -> AppActivitySnapshot
            Snapshots.APP_DATA_USAGE -> AppDataUsageSnapshot
            Snapshots.APP_INSTALLED_LIST -> AppInstallationInfoSnapshot
            Snapshots.AUGMENTED_DEVICE_INFO -> AugmentedDeviceInfoSnapshot
            Snapshots.BATTERY_INFO -> BatterySnapshot
            Snapshots.BLUETOOTH_INFO -> BluetoothSnapshot
            Snapshots.CAMERA_INFO -> CameraSnapshot
            Snapshots.DEVICE_ACCESS -> DeviceAccessSnapshot
            Snapshots.DEVICE_INFO -> DeviceInfoSnapshotFull
            Snapshots.GPS -> GpsSnapshot
            Snapshots.GPS_POLLING -> GpsPollingSnapshot
            Snapshots.GRANTED_PERMISSIONS -> GrantedPermissionsSnapshot
            Snapshots.MALWARE -> MalwareSnapshot
            Snapshots.MANIFEST_SEVERITY -> ManifestSeveritySnapshot
            Snapshots.NETWORK_DATA_USAGE -> NetDataUsageSnapshot
            Snapshots.POWER_MANAGER -> PowerManagerSnapshot
            Snapshots.ROOT -> RootSnapshot
            Snapshots.ROOT_DEEP -> DeepRootSnapshot
            Snapshots.SCREEN -> ScreenInfoSnapshot
            Snapshots.SPOOF_HISTORY -> SpoofHistorySnapshot
            Snapshots.SYSTEM_SETTINGS -> SystemSettingsSnapshot
            Snapshots.TELEPHONY_INFO -> TelephonyInfoSnapshotFull
            Snapshots.WHITEBOX_POLICY -> WhiteboxPolicySnapshot
            Snapshots.WIFI_CONNECTION -> WifiConnectionSnapshot
            Snapshots.WIFI_NEIGHBORS -> WifiNeighborsSnapshot
        }

    /** Returns the list of known [snapshots][ISnapshot] This will exclude any
     * snapshots created outside this library. */
    override fun getAll(): List<ISnapshot> = listOf(
        AccelerometerSnapshot,
        AccountsSnapshot,
        AppActivitySnapshot,
        AppDataUsageSnapshot,
        AppInstallationInfoSnapshot,
        AugmentedDeviceInfoSnapshot,
        BatterySnapshot,
        BluetoothSnapshot,
        CameraSnapshot,
        DeviceAccessSnapshot,
        DeviceInfoSnapshotFull,
        GpsSnapshot,
        GpsPollingSnapshot,
        GrantedPermissionsSnapshot,
        MalwareSnapshot,
        ManifestSeveritySnapshot,
        NetDataUsageSnapshot,
        PowerManagerSnapshot,
        RootSnapshot,
        DeepRootSnapshot,
        SpoofHistorySnapshot,
        ScreenInfoSnapshot,
        SystemSettingsSnapshot,
        TelephonyInfoSnapshotFull,
        WhiteboxPolicySnapshot,
        WifiConnectionSnapshot,
        WifiNeighborsSnapshot
    )

    /**
     * This is an exact, case-sensitive match over all enum values. It returns null when no value
     * matches, and the first declared value when several share a clientLogName.
     */
    override fun snapshotFromClientName(clientName: String): Snapshots? {
        return Snapshots.values().firstOrNull{it.clientLogName == clientName}
    }
}
