/*
 * Describes one bundle: its type, discount percent, strike-through and per-person prices, icon and
 * feature rows. isSelected is the only mutable field, and AllBundlesViewData treats a savePercent
 * of 0 as the included bundle.
 */
package com.jalvono.allegiant.modules.flightbooking.bundles

import com.jalvono.allegiant.modules.flightbooking.models.BundleType
import pricing.Money

data class BundleViewData(
        val bundleType: BundleType,
        var isSelected: Boolean = false,
        val savePercent: Int,
        val strikeThroughPrice: Money,
        val pricePerPerson: Money,
        val bundleIconUrl: String?,
        val bundleItems: ArrayList<BundleItemViewData> = arrayListOf(),
        val bundleName: String? = null
)
