package com.obridex.accountprotection.collection.configuration.providers.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The server's RSA public key from the configuration: exponent [e] and modulus [n], both
 * Base64 encoded.
 */
@Keep
data class TSRiskPublicKeyModel(
    @SerializedName("e") val e: String,
    @SerializedName("n") val n: String,
)
