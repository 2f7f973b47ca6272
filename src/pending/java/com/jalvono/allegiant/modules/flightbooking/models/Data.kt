package com.jalvono.allegiant.modules.flightbooking.models

import u7.b

/**
 * The default builds an empty recommendation, so the field is non-null unless null is set
 * explicitly.
 */
data class Data(
    @field:b("identityProtectionRecommendation") var identityProtectionRecommendation: IdentityProtectionRecommendation? = IdentityProtectionRecommendation()
)
