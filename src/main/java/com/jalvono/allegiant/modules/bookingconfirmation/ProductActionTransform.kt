package com.jalvono.allegiant.modules.bookingconfirmation

/**
 * Maps each category string to itself unchanged, as a CharSequence.
 */
private object ProductActionTransform : (String) -> CharSequence {
    override fun invoke(category: String) = category
}
