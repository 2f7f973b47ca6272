package com.belnevio.sse.models

import u7.b

/**
 * Only signature is required; type defaults to "signature", the MAC to "N/A".
 */
data class PayloadIntegrity(
    @field:b("signature")
    var signature: String,
    @field:b("messageAuthenticationCode")
    val messageAuthenticationCode: String = "N/A",
    @field:b("type")
    var type: String = "signature"
)
