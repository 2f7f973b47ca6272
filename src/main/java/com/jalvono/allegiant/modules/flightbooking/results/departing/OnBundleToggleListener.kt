/*
 * Callbacks for bundle offers: adding one for a chosen flight, declining by tier, and expanding or
 * collapsing details.
 */
package com.jalvono.allegiant.modules.flightbooking.results.departing

import com.jalvono.allegiant.modules.flightbooking.models.Bundle

interface OnBundleToggleListener {
    fun onAddClicked(bundle: Bundle, flightID: String?, flightSelectedIndex: Int)
    fun onNoThanksClicked(bundleTier: Int?)
    fun onToggleBundleDetails(bundle: Bundle, isExpanded: Boolean)
}
