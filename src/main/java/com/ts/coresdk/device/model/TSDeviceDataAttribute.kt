/*
 * Sealed root of device attributes: each pairs a key with JSON serialization that may throw
 * JSONException.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

import org.json.JSONException
import org.json.JSONObject

@Keep
sealed interface TSDeviceDataAttribute {
    val attrKey: TSDeviceDataAttributeKey

    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject
}
