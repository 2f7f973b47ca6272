/*
 * Captures a one-element snapshot of the device's power state: thermal status, location power-save
 * mode and the idle, power-save and interactive flags. captureModels() gets PowerManager from the
 * shared MMECore application context and reads every field from it. If the service is unavailable,
 * the two string fields are null and the three flags default to false. The string fields are also
 * null on API levels below the ones that added them, so a missing reading stays distinct from a
 * real one.
 */
package com.belnevio.sse.datacollection.snapshots

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.PowerManager

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.PowerManagerModel

internal object PowerManagerSnapshot : ISnapshot {

    override fun capture(): IDataModel {
        return captureModels()
    }

    fun captureModels(): ModelListWrapper<PowerManagerModel> {
        val context = MMECore.instance.appContext
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager

        // let keeps the helper from running at all when the service is missing.
        val locationPowerMode = powerManager?.let { getLocationPowerSaveMode(it) }
        val thermalStatus = powerManager?.getThermalStatus()
        val isDeviceIdleMode = powerManager?.isDeviceIdleMode ?: false
        val isPowerSaveMode = powerManager?.isPowerSaveMode ?: false
        val isInteractive = powerManager?.isInteractive ?: false

        val models = listOf(
            PowerManagerModel(
                thermalStatus,
                locationPowerMode,
                isDeviceIdleMode,
                isPowerSaveMode,
                isInteractive
            )
        )
        return ModelListWrapper(models)
    }

    @TargetApi(28)
    private fun getLocationPowerSaveMode(powerManager: PowerManager): String? {
        // @TargetApi only silences lint; this runtime check is what guards the call, returning
        // null below API 28 (P).
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            powerManager.locationPowerSaveMode.let {
                // Any constant not listed here falls back to LOCATION_MODE_NO_CHANGE, so an
                // unknown mode reads the same as the no-change mode.
                when (it) {
                    PowerManager.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF -> "LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF"
                    PowerManager.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF -> "LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF"
                    PowerManager.LOCATION_MODE_FOREGROUND_ONLY -> "LOCATION_MODE_FOREGROUND_ONLY"
                    PowerManager.LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF -> "LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF"
                    PowerManager.LOCATION_MODE_NO_CHANGE -> "LOCATION_MODE_NO_CHANGE"
                    else -> "LOCATION_MODE_NO_CHANGE"
                }
            }
        } else null
    }

    /**
     * Written as an extension so captureModels can call it through a safe call on a nullable
     * PowerManager. It returns null below API 29 (Q), and any unlisted status value reads as
     * THERMAL_STATUS_NONE.
     */
    @TargetApi(29)
    private fun PowerManager.getThermalStatus(): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            when (currentThermalStatus) {
                PowerManager.THERMAL_STATUS_CRITICAL -> "THERMAL_STATUS_CRITICAL"
                PowerManager.THERMAL_STATUS_EMERGENCY -> "THERMAL_STATUS_EMERGENCY"
                PowerManager.THERMAL_STATUS_LIGHT -> "THERMAL_STATUS_LIGHT"
                PowerManager.THERMAL_STATUS_MODERATE -> "THERMAL_STATUS_MODERATE"
                PowerManager.THERMAL_STATUS_NONE -> "THERMAL_STATUS_NONE"
                PowerManager.THERMAL_STATUS_SEVERE -> "THERMAL_STATUS_SEVERE"
                PowerManager.THERMAL_STATUS_SHUTDOWN -> "THERMAL_STATUS_SHUTDOWN"
                else -> "THERMAL_STATUS_NONE"
            }
        } else null

    }


    override val snapshotType: Snapshots get() {
        return Snapshots.POWER_MANAGER
    }
}
