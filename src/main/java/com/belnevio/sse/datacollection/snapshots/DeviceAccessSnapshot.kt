/*
 * Builds the device-access snapshot from biometric results kept as JSON in the grey storage box,
 * producing one DeviceAccessModel per stored result. Each model also carries a flag saying whether
 * the device access status differs from the one last saved. Computing that flag overwrites the
 * saved status, so each change is reported only once. All storage reads and writes block the
 * calling thread through runBlocking.
 */
package com.belnevio.sse.datacollection.snapshots

import android.os.Build

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.DeviceAccessModel
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.models.BiometricResult
import com.belnevio.sse.utilities.BiometricUtil

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.runBlocking

internal object DeviceAccessSnapshot : ISnapshot {

    /**
     * Once a changed status is saved, a later call with the same status returns false.
     */
    private fun checkFpSetChanged(): Boolean? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return null // not checked on API 28 and above

        val core = MMECore.instance
        val prevFPHash =
            runBlocking(EmptyCoroutineContext) { core.storage.getString(ColorBoxes.COLORBOX_GREY, "a_fingerprintList") }
        // With no stored hash the first check reports a change and saves the current status.
        var res = true
        run {
            val fpHash = BiometricUtil.getDeviceAccessStatus()
            if (fpHash.isNotEmpty()) {
                res = fpHash != prevFPHash
                if (res) { // change in fp set
                    runBlocking {
                        core.storage.putString(
                            ColorBoxes.COLORBOX_GREY,
                            "a_fingerprintList",
                            fpHash
                        )
                    }
                }
            } else {
                // an empty status counts as unchanged
                res = false
            }
        }
        return res
    }

    override fun capture(): ModelListWrapper<DeviceAccessModel> {
        return captureDeviceAccess()
    }

    override val snapshotType: Snapshots get() {
        return Snapshots.DEVICE_ACCESS
    }

    fun captureDeviceAccess(): ModelListWrapper<DeviceAccessModel> {
        val core = MMECore.instance
        var parsed: List<BiometricResult>? = null
        val fpJson =
            runBlocking(EmptyCoroutineContext) { core.storage.getString(ColorBoxes.COLORBOX_GREY, "a_fpResult") }
        // When no JSON is stored, parsed stays null, so the change check is skipped, the saved
        // status is left untouched, and an empty list is returned.
        if (fpJson != null) {
            parsed = core.serializer.deserialize<Array<BiometricResult>>(
                fpJson,
                Array<BiometricResult>::class.java
            ).toList()
        }
        // On API 28 and above this is null, so every model gets a null flag instead of the text
        // "false".
        val fpChanged = parsed?.let {
            checkFpSetChanged()
        }
        // Every model shares the same flag, for example "true" for all three models when three
        // results are stored and the status changed.
        val models = parsed?.map {
            DeviceAccessModel(
                it.result,
                it.date,
                fpChanged?.toString()
            )
        } ?: listOf()
        return ModelListWrapper(models)
    }
}
