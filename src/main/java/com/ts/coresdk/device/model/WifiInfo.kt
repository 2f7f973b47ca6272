/*
 * Reports whether the device is connected to Wi-Fi, along with its MAC address, and serializes
 * both into a JSON object.
 */
package com.ts.coresdk.device.model

import json.JsonObjectBuilder
import androidx.annotation.Keep
import org.json.JSONException
import org.json.JSONObject

@Keep
data class WifiInfo(
    override val attrKey: TSDeviceDataAttributeKey,
    val isConnectedToWifi: Boolean,
    val macAddr: String?
) : TSDeviceDataAttribute {
    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val root = JsonObjectBuilder()
        // Only these two fields are written; attrKey is not included in the JSON.
        root.put("isConnectedToWifi", isConnectedToWifi)
        root.putString("macAddr", macAddr)
        return root
    }
}
