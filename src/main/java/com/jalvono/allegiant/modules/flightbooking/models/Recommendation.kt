/*
 * Gson-mapped recommendation type and risk score, both mutable and null by default.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.google.gson.annotations.SerializedName

data class Recommendation(

    @SerializedName("recommendationType")
    var recommendationType: String? = null,

    @SerializedName("riskScore")
    var riskScore: Double? = null

)
