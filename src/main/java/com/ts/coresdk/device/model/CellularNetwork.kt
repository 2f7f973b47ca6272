package com.ts.coresdk.device.model

import androidx.annotation.Keep
import json.JsonObjectBuilder
import org.json.JSONObject

/**
 * Model class of the cellular network the device is on
 * @property carrierName name of the network operator
 * @property networkOperator MCC+MNC of the network operator
 * @property countryIso country of the network operator
 */
@Keep
data class CellularNetwork(
    override val attrKey: TSDeviceDataAttributeKey,
    val carrierName: String? = null,
    val networkOperator: String? = null,
    val countryIso: String? = null
) : TSDeviceDataAttribute {
    override fun toJSONObject(): JSONObject {
        return JsonObjectBuilder().apply {
            putString("carrierName", carrierName)
            putString("networkOperator", networkOperator)
            putString("countryIso", countryIso)
        }
    }
}
