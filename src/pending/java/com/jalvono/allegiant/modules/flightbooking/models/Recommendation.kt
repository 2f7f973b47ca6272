package com.jalvono.allegiant.modules.flightbooking.models

import serialization.JsonName

/**
 * Renaming a property leaves its JSON key unchanged; null defaults allow a no-argument
 * constructor.
 */
data class Recommendation(

    @JsonName("recommendationType")
    var recommendationType: String? = null,

    @JsonName("riskScore")
    var riskScore: Double? = null

)
