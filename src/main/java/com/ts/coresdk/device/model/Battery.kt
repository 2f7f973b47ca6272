/*
 * Holds one battery reading as a device data attribute, every field optional and null by default,
 * and turns it into a JSON object keyed by the field names.
 */
package com.ts.coresdk.device.model

import json.JsonObjectBuilder

import androidx.annotation.Keep

import org.json.JSONObject

@Keep
data class Battery(
    override val attrKey: TSDeviceDataAttributeKey,
    val charging: Boolean? = null,
    val level: Int? = null,
    val health: String? = null,
    val temperature: Int? = null,
    val voltage: Int? = null,
    val scale: Int? = null,
    val plugged: String? = null,
    val isPresent: Boolean? = null,
    val capacity: Double? = null,
) : TSDeviceDataAttribute {

    /**
     * Returns the builder itself, so JsonObjectBuilder must be a JSONObject subtype; all nine
     * fields are handed over, null ones included.
     */
    override fun toJSONObject(): JSONObject {
        return JsonObjectBuilder().apply {
            put("charging", charging)
            put("level", level)
            putString("health", health)
            put("temperature", temperature)
            put("voltage", voltage)
            put("scale", scale)
            putString("plugged", plugged)
            put("isPresent", isPresent)
            put("capacity", capacity)
        }
    }

}
