/*
 * Holds memory and storage figures as optional strings under one attribute key and serializes them
 * into a JSON object with five named fields.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

import json.JsonObjectBuilder

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the attribute interface directly instead of the single-value base, because it carries
 * five values, not one.
 */
@Keep
data class MemoryInfo(
    override val attrKey: TSDeviceDataAttributeKey,
    val totalRam: String? = null,
    val totalInternalStorage: String? = null,
    val totalExternalStorage: String? = null,
    val availableInternalStorage: String? = null,
    val availableExternalStorageSpace: String? = null
) : TSDeviceDataAttribute {
    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val builder = JsonObjectBuilder()
        builder.add("totalRam", totalRam)
        builder.add("totalInternalStorage", totalInternalStorage)
        builder.add("totalExternalStorage", totalExternalStorage)
        builder.add("availableInternalStorage", availableInternalStorage)
        builder.add("availableExternalStorageSpace", availableExternalStorageSpace)
        // Returned as is, since JsonObjectBuilder is a JSONObject subtype.
        return builder
    }
}
