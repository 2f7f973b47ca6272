package com.ts.coresdk.crypto.session

import androidx.annotation.Keep
import u7.b

/**
 * Format for the header object received from the server as a result of a key exchange response
 */
@Keep
data class ServerResponseHeaderKeyExchangeFormat(
    @b("scheme") val scheme: Int,
    @b("crypto_session_id") val cryptoSessionId: String,
    @b("y") val y: String
)
