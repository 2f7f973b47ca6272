package com.jalvono.allegiant.modules.flightbooking.results.returning

// Listener to be notified when a return bundle view is expanded.
fun interface OnReturnBundleExpandedListener {
    /**
     * Called with the item's position and whether it is now expanded.
     */
    fun onReturnBundleExpanded(itemIndex: Int, isExpanded: Boolean)
}
