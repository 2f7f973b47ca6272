/*
 * Works out the per-seat price left to pay after loyalty points are applied. The result is a
 * dollar string, "$0.00" when the points cover the cost, or the SHOW_EMPTY_UI sentinel when points
 * cannot be used. The return calculation first reruns the departure calculation and only continues
 * when the points fully covered the departure.
 */
package com.jalvono.allegiant.modules.flightbooking.results.epoxy

import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.LoyaltyPoints
import com.jalvono.allegiant.type.LoyaltyPointsStatus
import java.math.BigDecimal
import java.math.RoundingMode

class AlwaysPointsApplyCalculations {
    fun calculateDepartureAmount(totalSeats: Int, flightPrice: FlightOption, loyaltyPointsVal: LoyaltyPoints): String {
        // A missing totalValue counts as zero, which sends the method to the empty-UI branch.
        val loyaltyPoints = loyaltyPointsVal.totalValue?.toDollars2() ?: BigDecimal.ZERO
        return if(loyaltyPointsVal.status != LoyaltyPointsStatus.CANCELLED && loyaltyPointsVal.status != LoyaltyPointsStatus.SUSPENDED && loyaltyPoints > BigDecimal.ZERO) {
            // Example: a price of 100, 2 seats and 150 points gives 200 > 150, so (200-150)/2 =
            // "$25.00". With 0 seats the total is 0, so the method returns "$0.00" and never
            // divides by zero.
            if ((flightPrice.actualPrice.toDollars2() * BigDecimal.valueOf(totalSeats.toLong())) > loyaltyPoints) {
                val flightAmount = (flightPrice.actualPrice.toDollars2() * BigDecimal.valueOf(totalSeats.toLong())).subtract(loyaltyPoints)
                "\$" + flightAmount.divide(BigDecimal.valueOf(totalSeats.toLong()), 2, RoundingMode.HALF_UP)
            } else {
                ZERO_DOLLAR_CHECK
            }
        } else {
            SHOW_EMPTY_UI
        }
    }

    fun calculateReturnAmount(flightBookingState: FlightBookingState, flightPrice: FlightOption, loyaltyPointsVal: LoyaltyPoints): String {
        val loyaltyPoints = loyaltyPointsVal.totalValue?.toDollars2() ?: BigDecimal.ZERO
        return if(loyaltyPointsVal.status != LoyaltyPointsStatus.CANCELLED && loyaltyPointsVal.status != LoyaltyPointsStatus.SUSPENDED && loyaltyPoints > BigDecimal.ZERO) {
            // Matching against the constant means this branch runs only when the departure result
            // is exactly "$0.00". A null departing option yields null, which does not match.
            when (ZERO_DOLLAR_CHECK) {
                flightBookingState.departingFlightOption?.let { calculateDepartureAmount(flightBookingState.seatedTravelerCount, it, loyaltyPointsVal) }-> {
                    val departureAmount = (flightBookingState.departingFlightOption?.actualPrice?.toDollars2() ?: BigDecimal.ZERO) * BigDecimal.valueOf(flightBookingState.seatedTravelerCount.toLong())
                    val returnAmount = flightPrice.actualPrice.toDollars2() * BigDecimal.valueOf(flightBookingState.seatedTravelerCount.toLong())
                    // Example: a departure of 100×2 = 200 and a return of 80×2 = 160 against 250
                    // points gives (360-250)/2 = "$55.00".
                    if((departureAmount + returnAmount) > loyaltyPoints) {
                        "\$" + departureAmount.add(returnAmount).subtract(loyaltyPoints).divide(BigDecimal.valueOf(flightBookingState.seatedTravelerCount.toLong()), 2, RoundingMode.HALF_UP)
                    } else {
                        ZERO_DOLLAR_CHECK
                    }
                }
                else -> {
                    SHOW_EMPTY_UI
                }
            }
        } else {
            SHOW_EMPTY_UI
        }
    }

    /**
     * Callers compare results against these strings, and ZERO_DOLLAR_CHECK also serves as the
     * formatted zero result.
     */
    companion object {
        const val SHOW_EMPTY_UI = "SHOW_EMPTY_UI"
        const val ZERO_DOLLAR_CHECK = "$0.00"
    }
}
