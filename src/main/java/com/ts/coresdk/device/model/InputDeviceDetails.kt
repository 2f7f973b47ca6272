/*
 * Wraps an Android InputDevice and writes its product id, vendor id, name and text description
 * into a fresh JSONObject on each toJson call.
 */
package com.ts.coresdk.device.model

import android.view.InputDevice
import androidx.annotation.Keep
import org.json.JSONObject
import serialization.JsonSerializable

@Keep
data class InputDeviceDetails(val device: InputDevice) : JsonSerializable {

    override fun toJson(): JSONObject = JSONObject().apply {
        put("deviceProductId", device.productId)
        put("vendorId", device.vendorId)
        put("deviceName", device.name)
        put("description", device.toString())
    }
}
