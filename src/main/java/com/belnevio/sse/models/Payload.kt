package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/**
 * What is sent to the server: the signed header, its signature and the encrypted data.
 */
data class Payload(
    @field:SerializedName("header") val header: PayloadHeader,
    @field:SerializedName("payloadIntegrity") val payloadIntegrity: PayloadIntegrity,
    @field:SerializedName("data") val data: String?,
)
