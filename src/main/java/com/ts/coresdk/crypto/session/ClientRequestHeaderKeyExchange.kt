package com.ts.coresdk.crypto.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @param type The header type.
 * @param scheme An integer representing the key exchange scheme.
 * @param y The computed Diffie-Hellman public key.
 */
@Keep
data class ClientRequestHeaderKeyExchange (
    @SerializedName("type") val type: String,
    @SerializedName("scheme") val scheme: Int,
    @SerializedName("y") val y: String
)
