package com.ts.coresdk.crypto.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Format for the header object received from the server as a result of a key exchange response
 */
@Keep
data class ServerResponseHeaderKeyExchangeFormat(
    @SerializedName("scheme") val scheme: Int,
    @SerializedName("crypto_session_id") val cryptoSessionId: String,
    @SerializedName("y") val y: String
)
