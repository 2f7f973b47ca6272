package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/**
 * Anti-replay part of the payload header: a counter (nonce) and the UTC time of the request.
 */
data class HeaderDataAntiReplay(
    @field:SerializedName("integer_counter") val integer_counter: String,
    @field:SerializedName("timestamp_iso_8601_utc") val timestamp_iso_8601_utc: String,
)
