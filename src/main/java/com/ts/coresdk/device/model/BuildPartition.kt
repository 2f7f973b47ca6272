/*
 * Describes one build partition by name, fingerprint and build time, and writes all three into a
 * new JSON object.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

import serialization.JsonSerializable

import org.json.JSONObject

@Keep
data class BuildPartition(val name: String, val fingerprint: String, val buildTime: Long) : JsonSerializable {
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("name", name)
            put("fingerprint", fingerprint)
            // The buildTime property goes under the key buildTimeMillis.
            put("buildTimeMillis", buildTime)
        }
    }


}
