package com.ts.coresdk.device.model

import json.JsonObjectBuilder
import androidx.annotation.Keep
import org.json.JSONObject

/**
 * Model class consisting of cryptographic binding data
 * @property attrKey attribute key for CryptoBindingData
 * @property publicKey public key
 * @property keyIdentifier an identifier for the encryption key
 * @property signature signature
 */
@Keep
data class CryptoBindingData(
    override val attrKey: TSDeviceDataAttributeKey,
    val publicKey: String?,
    val keyIdentifier: String?,
    val signature: String?
) : TSDeviceDataAttribute {

    override fun toJSONObject(): JSONObject {
        val deviceDataJsonBuilder = JsonObjectBuilder()
        // Key names are fixed strings, so renaming the properties leaves the output unchanged.
        // attrKey is not written.
        deviceDataJsonBuilder.putValue("publicKey", publicKey)
        deviceDataJsonBuilder.putValue("keyIdentifier", keyIdentifier)
        deviceDataJsonBuilder.putValue("signature", signature)
        // The builder itself is returned as the JSONObject, with no separate build step.
        return deviceDataJsonBuilder
    }
}
