/*
 * Reads the current battery state from the sticky ACTION_BATTERY_CHANGED broadcast and packs it
 * into a wrapper holding exactly one BatteryInfoModel. capture hands the call to
 * captureBatteryInfo. The health, plug and status codes become constant-name strings through the
 * private extensions at the bottom of the file, and every other value is stored as text. No
 * receiver is kept registered, so nothing is held between calls.
 */
package com.belnevio.sse.datacollection.snapshots

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.BatteryInfoModel
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper

internal object BatterySnapshot : ISnapshot {
    override val snapshotType: Snapshots
        get() = Snapshots.BATTERY_INFO

    /**
     * Returns the wrapper as the IDataModel that ISnapshot asks for.
     */
    override fun capture(): IDataModel {
        return captureBatteryInfo()
    }

    fun captureBatteryInfo(): ModelListWrapper<BatteryInfoModel> {
        val appContext = MMECore.instance.appContext
        // Sticky broadcast: passing a null receiver returns the last battery status intent
        val intent = appContext.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )

        // Each extra falls back to 0, both when the key is missing and when the intent is null.
        // None of the codes listed in asBatteryHealth is 0, so in that case health becomes
        // "BATTERY_HEALTH_UNKNOWN".
        val health =
            (intent?.getIntExtra(BatteryManager.EXTRA_HEALTH, 0) ?: 0).asBatteryHealth()
        // Level is relative to scale, so a level of 45 with a scale of 100 means 45%. Both are
        // stored as raw values and no percentage is computed.
        val levelInt = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) ?: 0
        val pluggedStatus =
            (intent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0).asBatteryPlugged()
        val scaleInt = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, 0) ?: 0
        val statusInt =
            (intent?.getIntExtra(BatteryManager.EXTRA_STATUS, 0) ?: 0).asBatteryStatus()

        // BatteryManager reports temperature in tenths of a degree Celsius (312 means 31.2 °C) and
        // voltage in millivolts. Both are stored without conversion.
        val tempInt = intent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0

        val voltage = intent?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) ?: 0

        val extrasIntent = intent?.extras

        // A null intent gives present = false and technology = null.
        val present = extrasIntent?.getBoolean(BatteryManager.EXTRA_PRESENT) ?: false
        val technology = extrasIntent?.getString(BatteryManager.EXTRA_TECHNOLOGY)

        // The list always holds a single model, even when no battery intent was returned.
        return ModelListWrapper(
            listOf(
                BatteryInfoModel(
                    health,
                    levelInt.toString(),
                    pluggedStatus,
                    present.toString(),
                    scaleInt.toString(),
                    statusInt,
                    technology,
                    tempInt.toString(),
                    voltage.toString()
                )
            )
        )
    }

}

/**
 * Any code not listed here falls to the else label, including the 0 default and
 * BATTERY_HEALTH_COLD.
 */
private fun Int.asBatteryHealth() = when (this) {
    BatteryManager.BATTERY_HEALTH_GOOD -> "BATTERY_HEALTH_GOOD"
    BatteryManager.BATTERY_HEALTH_OVERHEAT -> "BATTERY_HEALTH_OVERHEAT"
    BatteryManager.BATTERY_HEALTH_DEAD -> "BATTERY_HEALTH_DEAD"
    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "BATTERY_HEALTH_OVER_VOLTAGE"
    BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "BATTERY_HEALTH_UNSPECIFIED_FAILURE"
    else -> "BATTERY_HEALTH_UNKNOWN"
}

/**
 * Only AC and USB are matched. Any other plug code, including 0, is reported as
 * "BATTERY_NOT_PLUGGED".
 */
private fun Int.asBatteryPlugged() = when (this) {
    BatteryManager.BATTERY_PLUGGED_AC -> "BATTERY_PLUGGED_AC"
    BatteryManager.BATTERY_PLUGGED_USB -> "BATTERY_PLUGGED_USB"
    else -> "BATTERY_NOT_PLUGGED"
}

/**
 * The 0 default and BATTERY_STATUS_UNKNOWN both end up at the else label.
 */
private fun Int.asBatteryStatus() = when (this) {
    BatteryManager.BATTERY_STATUS_CHARGING -> "BATTERY_STATUS_CHARGING"
    BatteryManager.BATTERY_STATUS_DISCHARGING -> "BATTERY_STATUS_DISCHARGING"
    BatteryManager.BATTERY_STATUS_FULL -> "BATTERY_STATUS_FULL"
    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "BATTERY_STATUS_NOT_CHARGING"
    else -> "BATTERY_STATUS_UNKNOWN"
}
