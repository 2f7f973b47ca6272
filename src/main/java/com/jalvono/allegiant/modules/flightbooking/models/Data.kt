/*
 * Wrapper whose single mutable field Gson maps from the identityProtectionRecommendation key;
 * Kotlin construction defaults it to a new instance.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.google.gson.annotations.SerializedName

data class Data(
    @field:SerializedName("identityProtectionRecommendation") var identityProtectionRecommendation: IdentityProtectionRecommendation? = IdentityProtectionRecommendation()
)
