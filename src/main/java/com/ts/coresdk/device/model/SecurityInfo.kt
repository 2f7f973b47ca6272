/*
 * Carries the PIN security flag, security provider names, encryption status and codec list as one
 * keyed device-data attribute serialized to JSON.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep
import json.JsonObjectBuilder
import org.json.JSONObject

@Keep
data class SecurityInfo(
    override val attrKey: TSDeviceDataAttributeKey,
    val isPinSecurityEnabled: Boolean,
    val securityProviders: List<String>,
    val encryptionStatus: String,
    val codecList: String
) : TSDeviceDataAttribute {
    override fun toJSONObject(): JSONObject {
        // The builder is filled in place and returned itself as the JSONObject; the provider list
        // goes through putStringList, the other strings through putString.
        return JsonObjectBuilder().apply {
            put("isPinSecurityEnabled", isPinSecurityEnabled)
            putStringList("securityProviders", securityProviders)
            putString("encryptionStatus", encryptionStatus)
            putString("codecList", codecList)
        }
    }
}
