/*
 * Pairs an optional strikethrough price with the optional price owed, both as Money.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

data class AmountDue(
	val strikethruPrice: Money?,
	val price: Money?
)
