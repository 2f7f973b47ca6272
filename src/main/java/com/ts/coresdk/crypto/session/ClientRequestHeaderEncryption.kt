package com.ts.coresdk.crypto.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @param type The header type.
 * @param iv The initialization vector.
 * @param crypto_session_id The crypto session ID.
 */
@Keep
data class ClientRequestHeaderEncryption(
    @SerializedName("type") private val type: String,
    @SerializedName("iv") private val iv: String,
    @SerializedName("crypto_session_id") private val crypto_session_id: String,
)
