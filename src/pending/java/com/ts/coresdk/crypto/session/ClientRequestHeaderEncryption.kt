package com.ts.coresdk.crypto.session

import androidx.annotation.Keep
import u7.b

/**
 * @param type The header type.
 * @param iv The initialization vector.
 * @param crypto_session_id The crypto session ID.
 */
@Keep
data class ClientRequestHeaderEncryption(
    @b("type") private val type: String,
    @b("iv") private val iv: String,
    @b("crypto_session_id") private val crypto_session_id: String,
)
