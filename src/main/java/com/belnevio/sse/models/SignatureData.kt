package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/**
 * The type and version of one signature list the server sent.
 */
data class SignatureData(
    @field:SerializedName("type") var type: String,
    @field:SerializedName("version") var version: String,
)
