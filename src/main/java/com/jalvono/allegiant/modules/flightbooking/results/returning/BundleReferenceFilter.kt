/*
 * Tests whether a bundle's reference, after trimming, is in the given set, so a reference of " B1
 * " matches an entry "B1".
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning

import com.jalvono.allegiant.modules.flightbooking.models.Bundle

/** Filters fare bundles by the PRFare reference set. */
internal class BundleReferenceFilter(
    private val prFareBundleReferenceSet: Set<String>,
) : (Bundle) -> Boolean {
    override fun invoke(bundle: Bundle): Boolean {
        return prFareBundleReferenceSet.contains(bundle.bundleReference?.trim())
    }
}
