/*
 * Carries screen height, width and available height and width as a keyed device-data attribute and
 * writes them to JSON; each size may stay null.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep
import json.JsonObjectBuilder
import org.json.JSONObject

@Keep
data class Screen(
    override val attrKey: TSDeviceDataAttributeKey,
    val height: Int? = null,
    val width: Int? = null,
    val availHeight: Int? = null,
    val availWidth: Int? = null
) : TSDeviceDataAttribute {

    override fun toJSONObject(): JSONObject {
        // The builder is filled in place and returned itself as the JSONObject, with keys matching
        // the property names.
        return JsonObjectBuilder().apply {
            put("height", height)
            put("width", width)
            put("availHeight", availHeight)
            put("availWidth", availWidth)
        }
    }
}
