package com.ts.coresdk.crypto.session

import androidx.annotation.Keep
import u7.b

/**
 * Envelope containing all the encrypted request information.
 */
@Keep
data class RequestEnvelopEncryptedFormat(
    @b("headers") var headers: List<ClientRequestHeaderEncryption>,
    @b("enc_headers") var encHeaders: List<String>?,
    @b("data") var data: String
)
