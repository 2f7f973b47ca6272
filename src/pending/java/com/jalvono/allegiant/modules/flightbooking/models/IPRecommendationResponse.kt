package com.jalvono.allegiant.modules.flightbooking.models

import u7.b

/**
 * data defaults to an empty Data(), so it is non-null unless null is passed explicitly.
 */
data class IPRecommendationResponse(
  @b("data")
  var data: Data? = Data(),
)
