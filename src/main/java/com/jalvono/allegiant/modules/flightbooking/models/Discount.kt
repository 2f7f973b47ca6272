/*
 * Sealed choice between a percentage and a flat Money amount with currency, letting
 * when-expressions stay exhaustive.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

sealed class Discount{
	data class PercentDiscount(val value: Double?): Discount()
	data class FlatDiscount(val amount: Money?, val currency: String?): Discount()
}
