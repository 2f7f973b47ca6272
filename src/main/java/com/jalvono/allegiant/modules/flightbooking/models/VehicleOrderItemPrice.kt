/*
 * Groups a vehicle order's money totals and flags fees due at the rental site.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.util.orDef

data class VehicleOrderItemPrice(
	val subtotal: MoneyTotal,
	val taxesAndFees: MoneyTotal,
	val total: MoneyTotal,
	val taxesAndFeesDueAtRentalSite: MoneyTotal
) {
	/**
	 * True only when the site-due cents, after orDef, exceed zero.
	 */
	val isMandatoryFeesAvailable: Boolean
		get() = taxesAndFeesDueAtRentalSite.amount.cents.orDef() > 0
}
