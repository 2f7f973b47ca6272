package com.jalvono.allegiant.modules.flightbooking.models

import java.util.ArrayList

import u7.b

/**
 * Omitted values default to an empty Recommendation() and an empty, mutable errors list.
 */
data class IdentityProtectionRecommendation(
  @b("recommendation")
  var recommendation: Recommendation? = Recommendation(),
  @b("errors")
  var errors : ArrayList<String> = ArrayList()
)
