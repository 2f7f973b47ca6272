package com.ts.coresdk.crypto.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @param eventType The event type sent with the key exchange request.
 */
@Keep
data class ClientRequestBodyKeyExchange
    (
    @SerializedName("event_type") val eventType: String = "Hello Encrypted World"
)
