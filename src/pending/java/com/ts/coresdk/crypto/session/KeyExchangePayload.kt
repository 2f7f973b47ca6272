package com.ts.coresdk.crypto.session

import androidx.annotation.Keep
import u7.b

/**
 * Payload for the key exchange request.
 * @param data The request body.
 * @param headers The request headers.
 */
 @Keep
internal data class KeyExchangePayload(
    @b("data") private val data: Any,
    @b("headers") private val headers: List<Any>,
)
