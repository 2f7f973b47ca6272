/*
 * Holds the display state of one day cell in a month calendar that shows flight prices, built
 * around an optional `FlightOption`. `subtractedPriceIfRedirectedFromManageTravel` turns that
 * option into the cell's price text, picking which amount to show and what to subtract from it.
 */
package com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar

import com.jalvono.allegiant.modules.flightbooking.models.FlightFeeForfeit
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption

import org.threeten.bp.LocalDate

import pricing.Money

data class DayOfMonthPriceData(
    val day: String,
    val localDate: LocalDate,
    val flightOption: FlightOption?,
    val isSelected: Boolean,
    val isDeparture: Boolean,
    val noSeats: Boolean,
    val noFlightText: String,
    val backGround: Int,
    val displayStrikePrice: Boolean,
    val dummyItem: Boolean,
    val flightFeeForfeit: FlightFeeForfeit? = null
) {

    // Price text for this day; a given amount is subtracted from the fare, otherwise the CCV charge is
    fun subtractedPriceIfRedirectedFromManageTravel(price: Money?): String? {
        // An amount-due price takes precedence over everything else and is shown as rounded
        // dollars, whether or not a price was passed in.
        return if (flightOption?.amountDue?.price != null) {
            flightOption.amountDue.price.toRoundedDollarsText()
        } else if (price != null) {
            when {
                // The strikethrough fare is preferred over the regular fare. For example, a
                // strikethrough of 200 with a passed price of 50 and `flightForfiet` false gives
                // 200 − 50, so 150.
                flightOption?.strikethruPrice != null -> when (flightOption.flightFeeForfeit?.flightForfiet) {
                    false -> flightOption.strikethruPrice.subtract(price).toString()
                    else -> flightOption.strikethruPrice.subtract(flightOption.flightFeeForfeit?.ccvCharge?.amount ?: Money(0))
                        .toString()
                }

                // The passed price is subtracted only when `flightForfiet` is exactly false. A
                // null forfeit or null flag falls to the else branch, which subtracts the CCV
                // charge, or zero if there is none.
                flightOption?.flightFeeForfeit?.flightForfiet == false -> this.flightOption.price.subtract(price)
                    .toString()

                else -> flightOption?.price?.subtract(
                    flightOption.flightFeeForfeit?.ccvCharge?.amount ?: Money(
                        0
                    )
                )?.toString()
            }
        } else {
            // With no passed price, this returns null when the option or its price is missing.
            flightOption?.price?.toRoundedDollarsText()
        }
    }
}
