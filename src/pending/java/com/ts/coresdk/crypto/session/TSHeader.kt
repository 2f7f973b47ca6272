package com.ts.coresdk.crypto.session

import androidx.annotation.Keep
import u7.b

/**
 * @param y is the public Diffie-Hellman key for the scheme declared by the header's "scheme" attribute.
 * @param iv is the Initialization Vector (iv) for the scheme's algorithm.
 * @param cryptoSessionId is the session identifier associated with the encrypted session.
 *
 */
@Keep
data class TSHeader(
    @b("type") val type: String,
    @b("scheme") val scheme: Int?,
    @b("y") val y: String?,
    @b("iv") val iv: String?,
    @b(value = "crypto_session_id") val cryptoSessionId: String,
    @b(value = "echo_y") val data: String?,
)
