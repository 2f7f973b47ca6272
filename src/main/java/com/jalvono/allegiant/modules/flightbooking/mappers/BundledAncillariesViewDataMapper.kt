/*
 * Turns an order's qualifying bundle offer into the bundles screen's data. A null order, offer or
 * bundle list gives an empty bundle list and null maximum savings, so the screen always receives
 * an object.
 */
package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.modules.flightbooking.bundles.AllBundlesViewData
import com.jalvono.allegiant.modules.flightbooking.bundles.BundleItemViewData
import com.jalvono.allegiant.modules.flightbooking.bundles.BundleViewData
import com.jalvono.allegiant.modules.flightbooking.models.BundleType
import com.jalvono.allegiant.modules.flightbooking.models.Order

/**
 * Builds the bundles screen data from the bundles the order qualifies for. A bundle feature is
 * enabled when the bundle includes at least one of that ancillary.
 */
object BundledAncillariesViewDataMapper {

    fun mapFlightOrderToAllBundlesViewData(order: Order?): AllBundlesViewData {
        val offer = order?.qualifyingBundledAncillaries
        val availableBundles = ArrayList<BundleViewData>()
        // Bundles keep the offer's order. Each tier is matched against the BundleType tiers: tier
        // 1 gives BONUS, and a tier that no type carries, such as 5, falls back to INCLUDED. Every
        // item also takes the order's international flag. The order is non-null here because the
        // offer came from it.
        offer?.bundledAncillaries?.forEach { bundle ->
            availableBundles.add(
                BundleViewData(
                    bundleType = BundleType.values().firstOrNull { it.tier == bundle.tier } ?: BundleType.INCLUDED,
                    savePercent = bundle.discountPercent,
                    strikeThroughPrice = bundle.originalPricePerPerson.amount,
                    pricePerPerson = bundle.bundlePricePerPerson.amount,
                    bundleIconUrl = bundle.icon,
                    bundleItems = ArrayList(bundle.ancillaries.map { ancillary ->
                        BundleItemViewData(
                            enabled = ancillary.numberOfIncludedItems > 0,
                            featureName = ancillary.name,
                            featureIconUrl = ancillary.icon,
                            bundleType = ancillary.type,
                            isInternational = order.isInternational
                        )
                    }),
                    bundleName = bundle.name
                )
            )
        }
        return AllBundlesViewData(
            availableBundles = availableBundles,
            maxSavedPrice = offer?.maxSavedPrice?.amount,
            maxSavedPriceForType = offer?.maxSavedPriceFor
        )
    }
}
