package com.ts.coresdk.device.model

import androidx.annotation.Keep
import json.JsonObjectBuilder
import org.json.JSONObject

/**
 * Model class of the cameras of the device
 * @property cameraCount number of cameras
 * @property cameraIds ids of the cameras
 */
@Keep
data class CameraInfo(
    override val attrKey: TSDeviceDataAttributeKey,
    val cameraCount: Int? = null,
    val cameraIds: List<String>? = null
) : TSDeviceDataAttribute {
    override fun toJSONObject(): JSONObject {
        return JsonObjectBuilder().apply {
            put("cameraCount", cameraCount)
            putStringList("cameraIds", cameraIds)
        }
    }
}
