/*
 * Turns one Android Sensor into a JSON object of its name, vendor, version, type, maximum range,
 * resolution, power and minimum delay; it is JsonSerializable, not a keyed device-data attribute
 * itself.
 */
package com.ts.coresdk.device.model

import android.hardware.Sensor
import android.os.Build
import androidx.annotation.Keep
import org.json.JSONObject
import serialization.JsonSerializable

@Keep
data class SensorInfo(val sensor: Sensor) : JsonSerializable {
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("name", sensor.name)
            put("vendor", sensor.vendor)
            put("version", sensor.version)
            put("type", sensor.type)
            put("maxRange", sensor.maximumRange)
            put("resolution", sensor.resolution)
            put("power", sensor.power)
            put("minDelay", sensor.minDelay)
            // Sensor.id exists only from API 24 (Nougat), so older devices get no id key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                put("id", sensor.id)
            }
        }
    }
}
