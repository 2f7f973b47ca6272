/*
 * Gson model holding a recommendation and a list of error strings, read from the "recommendation"
 * and "errors" keys.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson keeps the empty defaults for absent keys.
 */
data class IdentityProtectionRecommendation(
  @SerializedName("recommendation")
  var recommendation: Recommendation? = Recommendation(),
  @SerializedName("errors")
  var errors : ArrayList<String> = ArrayList()
)
