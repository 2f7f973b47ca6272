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
    override operator fun <T : IDataModel<T>> get(snapshot: Snapshots): ISnapshot<T> =
        when (snapshot) {
            // The when has no else branch, so a new Snapshots value will not compile until it is
            // mapped here. getAll() gets no such check and must be extended by hand. The cast is
            // unchecked because of erasure: if the caller's T does not match the snapshot's model
            // type, nothing fails here, and the mismatch appears later as a ClassCastException
            // where the captured data is used.
            Snapshots.ACCELEROMETER -> AccelerometerSnapshot as ISnapshot<T>
            Snapshots.ACCOUNTS -> AccountsSnapshot as ISnapshot<T>
            Snapshots.APP_ACTIVITY -> AppActivitySnapshot as ISnapshot<T>
            Snapshots.APP_DATA_USAGE -> AppDataUsageSnapshot as ISnapshot<T>
            Snapshots.APP_INSTALLED_LIST -> AppInstallationInfoSnapshot as ISnapshot<T>
            Snapshots.AUGMENTED_DEVICE_INFO -> AugmentedDeviceInfoSnapshot as ISnapshot<T>
            Snapshots.BATTERY_INFO -> BatterySnapshot as ISnapshot<T>
            Snapshots.BLUETOOTH_INFO -> BluetoothSnapshot as ISnapshot<T>
            Snapshots.CAMERA_INFO -> CameraSnapshot as ISnapshot<T>
            Snapshots.DEVICE_ACCESS -> DeviceAccessSnapshot as ISnapshot<T>
            Snapshots.DEVICE_INFO -> DeviceInfoSnapshotFull as ISnapshot<T>
            Snapshots.GPS -> GpsSnapshot as ISnapshot<T>
            Snapshots.GPS_POLLING -> GpsPollingSnapshot as ISnapshot<T>
            Snapshots.GRANTED_PERMISSIONS -> GrantedPermissionsSnapshot as ISnapshot<T>
            Snapshots.MALWARE -> MalwareSnapshot as ISnapshot<T>
            Snapshots.MANIFEST_SEVERITY -> ManifestSeveritySnapshot as ISnapshot<T>
            Snapshots.NETWORK_DATA_USAGE -> NetDataUsageSnapshot as ISnapshot<T>
            Snapshots.POWER_MANAGER -> PowerManagerSnapshot as ISnapshot<T>
            Snapshots.ROOT -> RootSnapshot as ISnapshot<T>
            Snapshots.ROOT_DEEP -> DeepRootSnapshot as ISnapshot<T>
            Snapshots.SCREEN -> ScreenInfoSnapshot as ISnapshot<T>
            Snapshots.SPOOF_HISTORY -> SpoofHistorySnapshot as ISnapshot<T>
            Snapshots.SYSTEM_SETTINGS -> SystemSettingsSnapshot as ISnapshot<T>
            Snapshots.TELEPHONY_INFO -> TelephonyInfoSnapshotFull as ISnapshot<T>
            Snapshots.WHITEBOX_POLICY -> WhiteboxPolicySnapshot as ISnapshot<T>
            Snapshots.WIFI_CONNECTION -> WifiConnectionSnapshot as ISnapshot<T>
            Snapshots.WIFI_NEIGHBORS -> WifiNeighborsSnapshot as ISnapshot<T>
        }

    /** Returns the list of known [snapshots][ISnapshot] This will exclude any
     * snapshots created outside this library. */
    override fun getAll(): List<ISnapshot<*>> = listOf(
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
