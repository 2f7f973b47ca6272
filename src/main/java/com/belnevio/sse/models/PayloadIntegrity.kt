/*
 * Holds a payload's signature, authentication code and type, read from and written to JSON under
 * the keys named by the Gson annotations.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/**
 * When constructed in Kotlin, only signature must be given; the authentication code defaults to
 * "N/A" and type to "signature".
 */
data class PayloadIntegrity(
    @field:SerializedName("signature")
    var signature: String,
    @field:SerializedName("messageAuthenticationCode")
    val messageAuthenticationCode: String = "N/A",
    @field:SerializedName("type")
    var type: String = "signature"
)
