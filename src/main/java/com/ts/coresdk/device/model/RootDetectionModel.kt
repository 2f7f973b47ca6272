/*
 * Collects six optional string lists of findings and turns them into a JSONObject through
 * JsonObjectBuilder; every field defaults to null, so RootDetectionModel() is empty.
 */
package com.ts.coresdk.device.model

import json.JsonObjectBuilder
import androidx.annotation.Keep
import serialization.JsonSerializable
import org.json.JSONObject

@Keep
data class RootDetectionModel(
    val rootApps: List<String>? = null,

    val dangerousApps: List<String>? = null,

    val rootFiles: List<String>? = null,

    val rootCloakingApps: List<String>? = null,

    val dangerousProperties: List<String>? = null,

    val writablePaths: List<String>? = null
) : JsonSerializable {

    /**
     * Each list is put under a key equal to its property name. The builder itself is returned as
     * the JSONObject, which compiles only because JsonObjectBuilder is a JSONObject subtype.
     */
    override fun toJson(): JSONObject {
        return JsonObjectBuilder().apply {
            putList("rootApps", rootApps)
            putList("dangerousApps", dangerousApps)
            putList("rootFiles", rootFiles)
            putList("rootCloakingApps", rootCloakingApps)
            putList("dangerousProperties", dangerousProperties)
            putList("writablePaths", writablePaths)
        }
    }

}
