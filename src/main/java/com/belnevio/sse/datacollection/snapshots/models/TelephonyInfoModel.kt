/*
 * Holds one snapshot of telephony and cell data for Gson, each value under its snake_case key. All
 * eleven values are nullable strings that default to null, coordinates included, so they travel as
 * text and a value that was not read stays null.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel
import com.google.gson.annotations.SerializedName

data class TelephonyInfoModel(
    @field:SerializedName(value = "mobile_country_code") val mobileCountryCode: String? = null,
    @field:SerializedName(value = "network_country_iso") val networkCountryIso: String? = null,
    @field:SerializedName(value = "mobile_network_code") val mobileNetworkCode: String? = null,
    @field:SerializedName(value = "phone_type") val phoneType: String? = null,
    @field:SerializedName(value = "sim_state") val simState: String? = null,
    @field:SerializedName(value = "network_operator_name") val networkOperatorName: String? = null,
    @field:SerializedName(value = "lac") val lac: String? = null,
    @field:SerializedName(value = "cell_id") val cellId: String? = null,
    @field:SerializedName(value = "latitude") val latitude: String? = null,
    @field:SerializedName(value = "longitude") val longitude: String? = null,
    @field:SerializedName(value = "subscriber_id") val subscriberID: String? = null,
) : IDataModel {
    /**
     * Returns this typed as TelephonyInfoModel for callers that hold an IDataModel.
     */
    override fun cast(): TelephonyInfoModel = this
}
