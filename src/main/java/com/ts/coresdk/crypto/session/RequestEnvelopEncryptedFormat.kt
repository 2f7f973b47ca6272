package com.ts.coresdk.crypto.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Envelope containing all the encrypted request information.
 */
@Keep
data class RequestEnvelopEncryptedFormat(
    @SerializedName("headers") var headers: List<ClientRequestHeaderEncryption>,
    @SerializedName("enc_headers") var encHeaders: List<String>?,
    @SerializedName("data") var data: String
)
