/*
 * Describes one special service request for a flight, with price and balance due defaulting to
 * zero USD. isUseSameOptionForFlights is declared in the class body, so equals, hashCode and copy
 * ignore it.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.OrderItemStatusType
import pricing.Money

data class Ssr(
    val flightId: String?,
    val code: String,
    val title: String,
    val description: String?,
    val price: MoneyTotal = MoneyTotal(Money(0), "USD"),
    val additionalInfo: String?,
    val display: Boolean,
    val lapInfant: LapInfant?,
    var status: OrderItemStatusType = OrderItemStatusType.UNKNOWN__,
    val balanceDue: MoneyTotal = MoneyTotal(Money(0), "USD")
) : SsrUnion {
    var isUseSameOptionForFlights = true

    companion object {
        /**
         * Builds a hidden, free INFT request with an empty title and no infant details; status
         * stays UNKNOWN__.
         */
        fun createLapInfantSsr(flightId: String?) =
            Ssr(flightId, SsrCode.INFT.code, "", null, MoneyTotal(Money(0), "USD"), null, display = false, lapInfant = null)
    }
}
