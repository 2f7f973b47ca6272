/*
 * Holds one special service request offered on a flight, with its price and the list of passengers
 * allowed to take it.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

data class SsrWithAllowedPax(
        var flightId: String?,

        val code: String,

        val title: String,

        val description: String?,

        val price: MoneyTotal = MoneyTotal(Money(0),"USD"),

        val additionalInfo: String?,

        val display: Boolean,

        val lapInfant: LapInfant?,

        val allowedPax: MutableList<String>
) : SsrUnion {

    var isUseSameOptionForFlights: Boolean = true

    companion object {
        fun createLapInfantSsr(flightId: String?): SsrWithAllowedPax {
            // Builds an INFT entry with an empty title, a zero USD price, display off and an empty
            // allowed list.
            return SsrWithAllowedPax(flightId, SsrCode.INFT.code, "", null, MoneyTotal(Money(0),"USD"), null, false, null, ArrayList())
        }
    }
}
