/*
 * Gson model for a response body; "data" starts as an empty Data, which remains when the key is
 * absent.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.google.gson.annotations.SerializedName

data class IPRecommendationResponse(
  @SerializedName("data")
  var data: Data? = Data(),
)
