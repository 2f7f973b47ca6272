package com.ts.coresdk.crypto.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @param y is the public Diffie-Hellman key for the scheme declared by the header's "scheme" attribute.
 * @param iv is the Initialization Vector (iv) for the scheme's algorithm.
 * @param cryptoSessionId is the session identifier associated with the encrypted session.
 *
 */
@Keep
data class TSHeader(
    @SerializedName("type") val type: String,
    @SerializedName("scheme") val scheme: Int?,
    @SerializedName("y") val y: String?,
    @SerializedName("iv") val iv: String?,
    @SerializedName(value = "crypto_session_id") val cryptoSessionId: String,
    @SerializedName(value = "echo_y") val data: String?,
)
