/*
 * Holds one power-state snapshot for Gson: thermal status and location power-save mode as text,
 * and three flags as booleans that start false, so a flag nobody set still serializes as false.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel
import com.google.gson.annotations.SerializedName

data class PowerManagerModel(
    @field:SerializedName(value = "thermal_status") val thermalStatus: String? = null,
    @field:SerializedName(value = "location_power_save_mode") val locationPowerSaveMode: String? = null,
    @field:SerializedName(value = "is_device_idle_mode") val isDeviceIdleMode: Boolean = false,
    @field:SerializedName(value = "is_power_save_mode") val isPowerSaveMode: Boolean = false,
    @field:SerializedName(value = "is_interactive") val isInteractive: Boolean = false,
) : IDataModel {
    override fun cast(): PowerManagerModel = this
}
