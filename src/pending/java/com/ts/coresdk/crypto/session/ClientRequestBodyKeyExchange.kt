package com.ts.coresdk.crypto.session

import androidx.annotation.Keep
import u7.b

/**
 * @param r The event type sent with the key exchange request.
 */
@Keep
data class ClientRequestBodyKeyExchange
    (
    @b("event_type") val r: String = "Hello Encrypted World"
)
