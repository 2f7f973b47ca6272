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
    @Suppress("UNCHECKED_CAST")
    override operator fun get(snapshot: Snapshots): ISnapshot =
        when (snapshot) {
            // The when has no else branch, so a new Snapshots value will not compile until it is
            // mapped here. getAll() gets no such check and must be extended by hand. The cast is
            // unchecked because of erasure: if the caller's T does not match the snapshot's model
            // type, nothing fails here, and the mismatch appears later as a ClassCastException
            // where the captured data is used.
            Snapshots.ACCELEROMETER -> AccelerometerSnapshot as ISnapshot
            Snapshots.ACCOUNTS -> AccountsSnapshot as ISnapshot
            Snapshots.APP_ACTIVITY -> AppActivitySnapshot as ISnapshot
            Snapshots.APP_DATA_USAGE -> AppDataUsageSnapshot as ISnapshot
            Snapshots.APP_INSTALLED_LIST -> AppInstallationInfoSnapshot as ISnapshot
            Snapshots.AUGMENTED_DEVICE_INFO -> AugmentedDeviceInfoSnapshot as ISnapshot
            Snapshots.BATTERY_INFO -> BatterySnapshot as ISnapshot
            Snapshots.BLUETOOTH_INFO -> BluetoothSnapshot as ISnapshot
            Snapshots.CAMERA_INFO -> CameraSnapshot as ISnapshot
            Snapshots.DEVICE_ACCESS -> DeviceAccessSnapshot as ISnapshot
            Snapshots.DEVICE_INFO -> DeviceInfoSnapshotFull as ISnapshot
            Snapshots.GPS -> GpsSnapshot as ISnapshot
            Snapshots.GPS_POLLING -> GpsPollingSnapshot as ISnapshot
            Snapshots.GRANTED_PERMISSIONS -> GrantedPermissionsSnapshot as ISnapshot
            Snapshots.MALWARE -> MalwareSnapshot as ISnapshot
            Snapshots.MANIFEST_SEVERITY -> ManifestSeveritySnapshot as ISnapshot
            Snapshots.NETWORK_DATA_USAGE -> NetDataUsageSnapshot as ISnapshot
            Snapshots.POWER_MANAGER -> PowerManagerSnapshot as ISnapshot
            Snapshots.ROOT -> RootSnapshot as ISnapshot
            Snapshots.ROOT_DEEP -> DeepRootSnapshot as ISnapshot
            Snapshots.SCREEN -> ScreenInfoSnapshot as ISnapshot
            Snapshots.SPOOF_HISTORY -> SpoofHistorySnapshot as ISnapshot
            Snapshots.SYSTEM_SETTINGS -> SystemSettingsSnapshot as ISnapshot
            Snapshots.TELEPHONY_INFO -> TelephonyInfoSnapshotFull as ISnapshot
            Snapshots.WHITEBOX_POLICY -> WhiteboxPolicySnapshot as ISnapshot
            Snapshots.WIFI_CONNECTION -> WifiConnectionSnapshot as ISnapshot
            Snapshots.WIFI_NEIGHBORS -> WifiNeighborsSnapshot as ISnapshot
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
