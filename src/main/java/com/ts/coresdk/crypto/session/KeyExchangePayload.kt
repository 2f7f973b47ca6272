package com.ts.coresdk.crypto.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Payload for the key exchange request.
 * @param data The request body.
 * @param headers The request headers.
 */
 @Keep
internal data class KeyExchangePayload(
    @SerializedName("data") private val data: Any,
    @SerializedName("headers") private val headers: List<Any>,
)
