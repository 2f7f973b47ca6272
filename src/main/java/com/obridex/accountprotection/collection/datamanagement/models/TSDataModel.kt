/*
 * Holds one batch of collected events together with request metadata. toJson flattens them into
 * the JSON object that is uploaded.
 */
package com.obridex.accountprotection.collection.datamanagement.models

import androidx.annotation.Keep

import org.json.JSONArray
import org.json.JSONObject

@Keep
data class TSDataModel(
    val requestTimeStamp: Long,
    val clientId: String,
    val deviceId: String,
    val userId: String,
    val events: List<JSONObject>,
    val applicationId: String,
    val appVersion: String,
    val sdkVersion: String,
    val keyIdentifier: String?
) {

    fun toJson(): JSONObject {
        // Any exception while building the object yields an empty JSONObject instead of
        // propagating, so a failed build is only visible as missing fields.
        return runCatching {
            JSONObject().apply {
                put("requestTimeStamp", requestTimeStamp)
                put("sdkPlatform", "Android")
                put("clientId", clientId)
                put("deviceId", deviceId)
                put("userId", userId)
                // sessionToken is always the boolean true here, never a token value.
                put("sessionToken", true)
                put("applicationId", applicationId)
                put("appVersion", appVersion)
                put("sdkVersion", sdkVersion)
                // org.json drops the key when the value is null, so a missing keyIdentifier is
                // omitted rather than sent as null.
                put("keyIdentifier", keyIdentifier)
                // Events are appended in list order.
                put("events", JSONArray().apply {
                    events.forEach { event ->
                        put(event)
                    }
                })
            }
        }.getOrDefault(JSONObject())
    }
}
