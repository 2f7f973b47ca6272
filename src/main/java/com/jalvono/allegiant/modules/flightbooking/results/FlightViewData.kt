/*
 * Wraps one FlightOption for a results row, together with a mutable selection flag, a row id and a
 * flag for arriving from manage travel. Its methods build the row's text and visibility: seat
 * wording with the count styled, whether to show cancellations and on-time data, whether to mark
 * the currently booked flight, and which price to show. For that price, a precomputed amount due
 * comes first. Otherwise the price is reduced by an existing booking price or a forfeit charge.
 */
package com.jalvono.allegiant.modules.flightbooking.results

import android.content.Context
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.util.applyTextStyle
import logging.Logger
import pricing.Money

data class FlightViewData(
    val flightOption: FlightOption,
    var isSelected: Boolean,
    val id: Int,
    val redirectedFromManageTravel: Boolean = false
) {
    /**
     * Above 10 seats, a fixed string is returned with no number. Otherwise the plural resource is
     * used, and the style covers the first place the count's digits appear in the text. For 3
     * seats, the "3" inside the formatted string gets the bold caption style.
     */
    fun getFormattedSeatsAvailable(context: Context): CharSequence {
        val seatCount = flightOption.availableSeatsCount.toString()
        if (flightOption.availableSeatsCount > SEAT_COUNT) {
            return context.resources.getString(R.string.seats_available)
        }

        var availableSeatsAvailable = context.resources.getQuantityString(
            R.plurals.x_seats_left, flightOption.availableSeatsCount, flightOption.availableSeatsCount
        )

        val countStart = availableSeatsAvailable.indexOf(seatCount)
        return availableSeatsAvailable.applyTextStyle(
            context,
            R.style.TextStyle_BoxTwoDynamicCaption2Bold,
            countStart,
            countStart + seatCount.length
        )
    }
    fun isVivaAirBus(): Boolean{
        return flightOption.flight.operatedBy == "VB"
    }
    /**
     * Gives the label text only when operatedBy equals "VB", matching isVivaAirBus; for any other
     * value it gives an empty string.
     */
    fun isVivaAirBusText(): String {
        return if (flightOption.flight.operatedBy == "VB") {
            "Operated by"
        } else {
            ""
        }
    }

    /**
     * Cancellation data counts only above 0.05. If there is no on-time data, the value is treated
     * as 0.0, so the cancellations stay hidden.
     */
    fun shouldShowCancellations(): Boolean {
        return (flightOption.onTimePerformance?.cancellations ?: 0.0) > MINIMUM_CANCELLATIONS
    }

    fun shouldShowOtp(): Boolean {
        return (flightOption.onTimePerformance?.onTimeArrival ?: 0.0) > 0.0
    }
    fun shouldVisibleCurrentlyBookedImage(flightId: String?): Boolean? {
       return flightId == flightOption.flight.flightId
    }

    @JvmOverloads
    fun subtractedPriceIfRedirectedFromManageTravel(price: Money?, isRedictedFromMt: Boolean? = false): Money? {
        // Both branches return amountDue.price first whenever it exists and ignore the price
        // argument. The manage-travel branch then subtracts the given price from strikethruPrice
        // if that is set, otherwise from price, without looking at forfeit.
        return if(isRedictedFromMt == true){
            if (flightOption.amountDue?.price != null){
                Logger.log()
                flightOption.amountDue.price
            }
            else if (price != null){
                if ( flightOption.strikethruPrice != null) {
                    flightOption.strikethruPrice.subtract(price)
                } else {
                    flightOption.price.subtract(price)
                }
            }
            else
                flightOption.price
        } else {
            // Without manage travel, strikethruPrice is still preferred as the base. Forfeit
            // explicitly false subtracts the given price. True or a missing forfeit subtracts the
            // ccv charge, or zero. For example, strikethru 400 and price 150 with forfeit false
            // gives 250.
            if (flightOption.amountDue?.price != null){
                Logger.log()
                flightOption.amountDue.price
            }
            else if (price != null){
                if ( flightOption.strikethruPrice != null) {
                    if (flightOption?.flightFeeForfeit?.flightForfiet == false){
                        flightOption.strikethruPrice.subtract(price)
                    } else {
                        flightOption.strikethruPrice.subtract(flightOption.flightFeeForfeit?.ccvCharge?.amount ?: Money(0) )
                    }
                } else {
                    if (flightOption?.flightFeeForfeit?.flightForfiet == false){
                        flightOption.price.subtract(price)
                    } else {
                        flightOption.price.subtract(flightOption.flightFeeForfeit?.ccvCharge?.amount ?: Money(0))
                    }
                }
            }
            else {
                // With no price given, the option's own price is returned, not strikethruPrice,
                // even when a strikethru price exists.
                flightOption.price
            }
        }
    }

    companion object {
        private const val SEAT_COUNT = 10
        private const val MINIMUM_CANCELLATIONS = 0.05
    }
}
