/*
 * Reads details of the default Bluetooth adapter, plus two system settings, into a wrapper holding
 * at most one BluetoothInfoModel. capture hands the call to captureBluetoothInfo. That method
 * queries the adapter only when permissionsGranted reports BLUETOOTH and BLUETOOTH_ADMIN as
 * granted. If that check fails, if there is no adapter, or if any step throws, the list comes back
 * empty. The adapter's integer state and scan mode are turned into labels by the private
 * extensions at the end of the file.
 */
package com.belnevio.sse.datacollection.snapshots

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.provider.Settings
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.BluetoothInfoModel
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.permissionsGranted
import com.belnevio.sse.ext.toInBoolean

internal object BluetoothSnapshot : ISnapshot {
    override val snapshotType: Snapshots
        get() = Snapshots.BLUETOOTH_INFO

    override fun capture(): IDataModel {
        return captureBluetoothInfo()
    }

    /**
     * The lint warning is suppressed because the permission check is done at runtime just below.
     */
    @SuppressLint("MissingPermission")
    fun captureBluetoothInfo(): ModelListWrapper<BluetoothInfoModel> {
        val bluetoothInfo = mutableListOf<BluetoothInfoModel>()
        val appContext = MMECore.instance.appContext
        if (appContext.permissionsGranted(
                listOf(
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN
                )
            )
        ) {
            try {
                // A device without Bluetooth gives a null adapter, which leads to an early return
                // with an empty wrapper.
                val defaultAdapter = BluetoothAdapter.getDefaultAdapter() ?: return ModelListWrapper(bluetoothInfo)

                // The name is declared as a non-null String, so a null from the platform throws
                // here, and the catch below handles it.
                val deviceName: String = defaultAdapter.name
                val state = defaultAdapter.state.asFormattedBluetoothState()
                val scanMode = defaultAdapter.scanMode.asFormattedBluetoothScanMode()
                val isEnabled = defaultAdapter.isEnabled.toInBoolean()
                val isDiscoverable = defaultAdapter.isDiscovering.toInBoolean()
                // The set of bonded devices is stored as a single string produced by the set's
                // toString.
                val bondedDevices = defaultAdapter.bondedDevices.toString()

                // Settings.System.getString returns null when a key is absent, and these nulls are
                // passed into the model unchanged.
                val deviceDiscoverability = Settings.System.getString(
                    appContext.contentResolver,
                    "bluetooth_discoverability"
                )
                val discoveryDuration = Settings.System.getString(
                    appContext.contentResolver,
                    "bluetooth_discoverability_timeout"
                )

                val model = BluetoothInfoModel(
                    deviceName,
                    state = state,
                    scanMode = scanMode,
                    enabled = isEnabled,
                    discoverability = isDiscoverable,
                    discoverable = bondedDevices,
                    deviceDiscoverability = deviceDiscoverability,
                    discoveryDuration = discoveryDuration
                )
                // The add is the last step in the try, so an exception at any earlier point leaves
                // the list empty.
                bluetoothInfo.add(model)
            } catch (e: Exception) {
                // The exception is passed to bio instead of being rethrown, so callers still get a
                // wrapper.
                e.bio()
            }
        }
        return ModelListWrapper(bluetoothInfo)
    }

    /**
     * Any value not listed here maps to "OTHER".
     */
    private fun Int.asFormattedBluetoothState() = when (this) {
        BluetoothAdapter.STATE_OFF -> "OFF"
        BluetoothAdapter.STATE_TURNING_ON -> "TURNING ON"
        BluetoothAdapter.STATE_ON -> "ON"
        BluetoothAdapter.STATE_TURNING_OFF -> "TURNING OFF"
        BluetoothAdapter.STATE_CONNECTED -> "CONNECTED"
        BluetoothAdapter.STATE_CONNECTING -> "CONNECTING"
        BluetoothAdapter.STATE_DISCONNECTING -> "DISCONNECTING"
        BluetoothAdapter.STATE_DISCONNECTED -> "DISCONNECTED"
        else -> "OTHER"
    }

    /**
     * Only these three scan modes are named, and every other value maps to "OTHER".
     */
    private fun Int.asFormattedBluetoothScanMode() = when (this) {
        BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE -> "CONNECTABLE_DISCOVERABLE"
        BluetoothAdapter.SCAN_MODE_CONNECTABLE -> "CONNECTABLE"
        BluetoothAdapter.SCAN_MODE_NONE -> "NONE"
        else -> "OTHER"
    }

}
