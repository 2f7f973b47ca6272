/*
 * Wraps one BundleOrderItem as the data passed to a bound view.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection

import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem

data class BundleOrderItemViewData(
    val bundleOrderItem: BundleOrderItem
)
