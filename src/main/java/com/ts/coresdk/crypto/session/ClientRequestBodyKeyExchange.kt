package com.ts.coresdk.crypto.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @param r The event type sent with the key exchange request.
 */
@Keep
data class ClientRequestBodyKeyExchange
    (
    @SerializedName("event_type") val r: String = "Hello Encrypted World"
)
