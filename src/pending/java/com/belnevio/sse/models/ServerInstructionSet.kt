package com.belnevio.sse.models

import serialization.FieldName

/**
 * As data classes, two instruction sets with equal settings and license compare equal and hash
 * alike.
 */
data class ServerInstructionSet(
    val settings: Settings,
    val license: License
) {
    /**
     * Every field is non-null with no default value, so each must be supplied at construction.
     */
    data class Settings(
        @FieldName("disabled_logs")
        val disabledLogs: List<String>,
        @FieldName("replay_detection")
        val replayDetection: ReplayDetection,
        @FieldName("sdk_debug_logging_state_enabled")
        val sdkDebugLoggingStateEnabled: Boolean
    )

    data class ReplayDetection(
        val status: String,
        @FieldName("threshold_time")
        val thresholdTime: Long
    )

    data class License(
        val entitlements: List<String>,
        @FieldName("expiration_date")
        val expirationDate: Long
    )
}
