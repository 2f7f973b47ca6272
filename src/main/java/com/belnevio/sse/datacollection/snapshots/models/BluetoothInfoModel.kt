/*
 * Carries Bluetooth adapter state for the log payload as nullable strings. Gson uses the
 * snake_case names given in SerializedName and the Kotlin names for the other fields.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel
import com.google.gson.annotations.SerializedName

data class BluetoothInfoModel(
    @field:SerializedName(value = "device_name") val deviceName: String? = null,
    val state: String? = null,
    @field:SerializedName(value = "scan_mode") val scanMode: String? = null,
    val enabled: String? = null,
    val discoverability: String? = null,
    val discoverable: String? = null,
    @field:SerializedName(value = "device_discoverability") val deviceDiscoverability: String? = null,
    @field:SerializedName(value = "discovery_duration") val discoveryDuration: String? = null,
) : IDataModel {
    /**
     * Returns the same instance, typed as BluetoothInfoModel.
     */
    override fun cast(): BluetoothInfoModel = this
}
