/*
 * Holds one day cell of the date ribbon: its label, an optional price, a selection flag, the date,
 * and an optional forfeit record that decides what gets subtracted from the shown price.
 */
package com.jalvono.allegiant.modules.flightbooking.results

import com.jalvono.allegiant.modules.flightbooking.models.FlightFeeForfeit
import org.threeten.bp.LocalDate
import logging.Logger
import pricing.Money

data class DayAndPriceViewData(
    val day: String,
    val price: Money?,
    val isSelected: Boolean,
    val date: LocalDate,
    val flightFeeForfeit: FlightFeeForfeit? = null
) {
    fun shouldVisibleBookedLabel(date: LocalDate?): Boolean = date == this.date

    /**
     * If forfeit is explicitly false, the given price is subtracted from this price; in every
     * other case, including a missing forfeit record, the ccv charge is subtracted, or zero if
     * there is none. For example, 300 minus 120 with flightForfiet false gives 180. If either
     * price is null, this price comes back unchanged.
     */
    fun subtractedPriceIfRedirectedFromManageTravel(price: Money?): Money? {
        return if (price != null && this.price != null) {
            Logger.log()
            if (flightFeeForfeit?.flightForfiet == false) {
                Logger.log()
                this.price.subtract(price)
            } else {
                Logger.log()
                this.price.subtract(flightFeeForfeit?.ccvCharge?.amount ?: Money(0))
            }
        } else {
            Logger.log()
            this.price
        }
    }
}
