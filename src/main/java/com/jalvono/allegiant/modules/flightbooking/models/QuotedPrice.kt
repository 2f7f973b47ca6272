/*
 * Carries a priced quote as plain data: several nullable money totals, fee and tax breakdowns, and
 * optional journey, traveler, flight and ancillary references.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.FlightAncillaryType

/**
 * Only the four fee and tax lists are non-null; every other field may be absent.
 */
data class QuotedPrice(
    val bookedTotalPrice: MoneyTotal?,
    val modifyTotalPrice: MoneyTotal?,
    val price: MoneyTotal?,
    val oldPrice: MoneyTotal?,
    val balanceDue: MoneyTotal?,
    val fees: List<QuotedFee>,
    val taxes: List<QuotedTax>,
    val extraPaidtaxes: List<QuotedTax>,
    val bundletaxes: List<QuotedTax>,
    val itemType: String?,
    val journeyId: Int?,
    val travelerId: Int?,
    val flightId: String?,
    val usedByTravelers: List<UsedByTraveler>?,
    val ancillaryType: FlightAncillaryType?,
    val quantity: Int?,
    val changeFee: Fee?
)
