package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/**
 * Keys from the server keys message: the server's encryption and signing public keys.
 */
data class ServerKeys(
    @field:SerializedName("encryptionPubKey") val encryptionPubKey: String,
    @field:SerializedName("signingPubKey") val signingPubKey: String,
    @field:SerializedName("serverEncryptKey") val serverEncryptKey: String? = null,
    @field:SerializedName("serverSignKey") val serverSignKey: String? = null,
)
