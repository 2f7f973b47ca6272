package com.jalvono.allegiant.util

/**
 * Suffixes of the product variants sent to analytics for ancillaries; each follows
 * BuildConfig.AIRLINE_MERCHANT_ID_GA.
 */
object GoogleAnalyticsKeys {
    const val VARIANT_BAG = "CarryOnBag"
    const val VARIANT_CHECKED_BAG = "CheckedBag"
    const val VARIANT_PRIORITY_BOARDING = "PriorityBoarding"
    const val VARIANT_PET_IN_CABIN = "PetInCabin"
}
