/*
 * Gson-mapped model of a server payload carrying SDK settings and license data, where each
 * SerializedName maps a snake_case JSON key onto its camelCase property.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

data class ServerInstructionSet(
    val settings: Settings,
    val license: License
) {
    /**
     * Gson can leave these non-null Kotlin properties null when a JSON key is missing, so readers
     * should not assume they are present.
     */
    data class Settings(
        @SerializedName("disabled_logs")
        val disabledLogs: List<String>,
        @SerializedName("replay_detection")
        val replayDetection: ReplayDetection,
        @SerializedName("sdk_debug_logging_state_enabled")
        val sdkDebugLoggingStateEnabled: Boolean
    )

    data class ReplayDetection(
        val status: String,
        @SerializedName("threshold_time")
        val thresholdTime: Long
    )

    /**
     * expirationDate is kept as a raw Long and is never interpreted or checked here.
     */
    data class License(
        val entitlements: List<String>,
        @SerializedName("expiration_date")
        val expirationDate: Long
    )
}
