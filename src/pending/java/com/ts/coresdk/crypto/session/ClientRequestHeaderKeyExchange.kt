package com.ts.coresdk.crypto.session

import androidx.annotation.Keep
import u7.b

/**
 * @param type The header type.
 * @param scheme An integer representing the key exchange scheme.
 * @param y The computed Diffie-Hellman public key.
 */
@Keep
data class ClientRequestHeaderKeyExchange (
    @b("type") val type: String,
    @b("scheme") val scheme: Int,
    @b("y") val y: String
)
