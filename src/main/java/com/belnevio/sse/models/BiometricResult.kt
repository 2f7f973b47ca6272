package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/**
 * One biometric prompt outcome ("SUCCESS", "AUTHENTICATION_FAILED", ...) and when it happened
 * (ISO 8601).
 */
data class BiometricResult(
    @field:SerializedName("result") val result: String?,
    @field:SerializedName("date") val date: String?,
)
