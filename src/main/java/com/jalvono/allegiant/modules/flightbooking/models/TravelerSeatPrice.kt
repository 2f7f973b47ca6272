/*
 * Holds one traveler's seat subtotal, taxes, total and optional bundle-covered taxes.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

class TravelerSeatPrice(val travelerId: String, val isUpgradePrice: Boolean, val subtotal: Money, val taxes: Taxes, val taxesIncludedInBundle: Taxes? = null, val total: Money)
