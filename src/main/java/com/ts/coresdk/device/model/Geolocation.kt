/*
 * Exposes a GeolocationData snapshot as a device attribute whose JSON form lists coordinates,
 * accuracy, timestamp, provider, error and permissions.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep
import com.ts.coresdk.geolocation.model.GeolocationData
import json.JsonObjectBuilder
import org.json.JSONObject

@Keep
data class Geolocation(
    override val attrKey: TSDeviceDataAttributeKey,
    val locationData: GeolocationData,
) : TSDeviceDataAttribute {

    /**
     * Nullable fields go through putNullable, recorded_at uses plain put and permissions uses
     * putCollection; attrKey itself is not written into this object.
     */
    override fun toJSONObject(): JSONObject {
        val recordedAt = locationData.recordedAt
        return JsonObjectBuilder().apply {
            with(locationData) {
                putNullable("latitude", latitude)
                putNullable("longitude", longitude)
                putNullable("altitude", altitude)
                putNullable("accuracy", accuracy)
                put("recorded_at", recordedAt)
                putNullable("provider", provider)
                putNullable("error", error)
                putCollection("permissions", permissions)
            }
        }
    }
}
