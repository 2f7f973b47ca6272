/*
 * Assembles the device and identifier metadata attached to a payload. invoke starts emulator
 * detection on the caller's scope, then reads a stored SKU override and cached IDs from MMECore
 * while that runs. It waits for the emulator result before building the object. A usable stored
 * SKU selects MetadataWithSku; otherwise plain Metadata is built with the same device fields.
 */
package com.belnevio.sse.core.payload

import android.os.Build
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.models.DisabledLogs
import com.belnevio.sse.models.Metadata
import com.belnevio.sse.models.MetadataWithSku
import com.belnevio.sse.models.NameValuePair
import com.belnevio.sse.utilities.ApiStats
import com.belnevio.sse.utilities.OperatingSystemInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Builds the payload metadata; a stored SKU override yields MetadataWithSku instead of plain Metadata
internal class MetadataBuilder(val label: String, val disabledLogs: DisabledLogs, val names : List<String>) {
    /**
     * Suspends only while awaiting the emulator check; any exception from that check is rethrown
     * here at the await.
     */
    suspend operator fun invoke(scope: CoroutineScope): Metadata {
        // Launched first so the emulator scan overlaps the synchronous storage and ID reads below;
        // its result is awaited only just before the object is built.
        val deferredEmulatorData = scope.async { EmulatorDataCoroutine().invoke(this) }
        // The literal text "null" and blank values count as absent, so only a real stored value
        // switches the result to MetadataWithSku.
        val modifiedSku = MMECore.instance.storage.getPlainText("L0D4^32", null)?.let {
            if (it == "null" || it.isBlank()) null else it
        }
        val idRepository = MMECore.instance.ids
        // Reads only the cached value, so an ID that is not yet cached is left out of pid rather
        // than fetched here.
        val androidIDVal = idRepository.get(IDs.Android).idFromCacheOrNull()
        val androidID = if(androidIDVal == null) {
            null
        } else {
            NameValuePair(name="androidID", value=androidIDVal)
        }
        val gsfIDVal = idRepository.get(IDs.Gsf).idFromCacheOrNull()
        val gsfID = if(gsfIDVal == null) {
            null
        } else {
            NameValuePair(name="ia_id_3", value=gsfIDVal)
        }
        val hardwareIDVal = idRepository.get(IDs.Hardware).idFromCacheOrNull()
        val hardwareID = if(hardwareIDVal == null) {
            null
        } else {
            NameValuePair(name="hardwareID", value=hardwareIDVal)
        }
        val adIDVal = idRepository.get(IDs.Advertising).idFromCacheOrNull()
        val adID = if(adIDVal == null) {
            null
        } else {
            NameValuePair(name="ia_id_2", value=adIDVal)
        }
        val anomalyVal = idRepository.get(IDs.Anomaly).idFromCacheOrNull()
        val anomaly = if(anomalyVal == null) {
            null
        } else {
            NameValuePair(name="anomaly_id_1", value=anomalyVal)
        }

        val deviceIDVal = idRepository.get(IDs.Drm).idFromCacheOrNull()
        val deviceID = if(deviceIDVal == null) {
            null
        } else {
            NameValuePair(name="device_id_1", value=deviceIDVal)
        }
        // Unlike the other IDs, this uses idFromCache, which returns a non-null value here, so the
        // resilient ID always ends up in pid.
        val resilient = NameValuePair(name="resilientID", value=idRepository.get(IDs.Resilient).idFromCache())

        // filterNotNull keeps the listed order. For example, if only the Android and resilient IDs
        // are cached, pid is [androidID, resilientID].
        val ids = listOf(androidID, gsfID, hardwareID,
            adID, anomaly, deviceID, resilient).filterNotNull().toTypedArray()

        // SUPPORTED_ABIS is ordered by preference, so index 0 is the device's primary ABI.
        val abi = Build.SUPPORTED_ABIS[0]

        val emulatorData = deferredEmulatorData.await()

        val metadata = if(modifiedSku == null) {

            Metadata(
                build_protection = "ARXAN",
                emulator_score = emulatorData.emulatorScore,
                emulator_name = emulatorData.emulatorName,
                pid = ids,
                device_info = arrayOf(
                    (NameValuePair("api_level", value = Build.VERSION.SDK_INT.toString())),
                    (NameValuePair("manufacturer", value = Build.MANUFACTURER)),
                    (NameValuePair("os_rom", value = OperatingSystemInfo.customRomScan())),
                    (NameValuePair("model", value = Build.MODEL)),
                    (NameValuePair("device_type", value = Build.ID)),
                    (NameValuePair("architecture", value = abi)),
                ),
                transactionId = label,
                instructionSetImpact = disabledLogs,
                localLogConfig = names,
                apiStats = ApiStats.getStoredApiStats()
            )
        } else {
            // The SKU is the first positional argument, followed by the protection label, emulator
            // score and emulator name.
            MetadataWithSku(
                modifiedSku,
                "ARXAN",
                emulatorData.emulatorScore,
                emulatorData.emulatorName,
                pid = ids,
                device_info = arrayOf(
                    (NameValuePair("api_level", value = Build.VERSION.SDK_INT.toString())),
                    (NameValuePair("manufacturer", value = Build.MANUFACTURER)),
                    (NameValuePair("os_rom", value = OperatingSystemInfo.customRomScan())),
                    (NameValuePair("model", value = Build.MODEL)),
                    (NameValuePair("device_type", value = Build.ID)),
                    (NameValuePair("architecture", value = abi)),
                ),
                transactionId = label,
                instructionSetImpact = disabledLogs,
                localLogConfig = names,
                apiStats = ApiStats.getStoredApiStats()
            )
        }
        // Both branches are assigned to one value returned as Metadata, so MetadataWithSku must be
        // a subtype of Metadata.
        return metadata
    }

}
