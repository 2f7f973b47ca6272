/*
 * Holds one traveler's review-and-payment summary as preformatted strings and flags for fares,
 * seats, bags and trip extras on the departing and returning flights. Derived getters and helpers
 * turn these into display values: basic seat prices fall back to the full seat cost, selection
 * checks combine the flags, and route labels are built from the flights' airport codes through a
 * string resource.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

import android.content.Context
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.Flight
import com.jalvono.allegiant.type.AncillaryShopItemType

data class TravelerInfoViewState(
    val travelerName: String,
    val travelerTotal: String,
    val hasDepartFlight: Boolean,
    val hasReturnFlight: Boolean,
    val departingFlight: Flight?,
    val returningFlight: Flight?,
    val hasSelectedDepartingSeat: Boolean,
    val hasSelectedReturningSeat: Boolean,
    val seatsTotalCost: String?,
    val departingSeatLocation: String?,
    val departingSeatCost: String?,
    val departingBasicSeatCost: String?,
    val returningBasicSeatCost: String?,
    val returningSeatLocation: String?,
    val returningSeatCost: String?,
    val hasSelectedBags: Boolean,
    val hasSelectedDepartBags: Boolean,
    val hasSelectedReturnBags: Boolean,
    val bagsTotalCost: String?,
    val departingCarryOns: String?,
    val departingCarryOnCost: String?,
    val departingChecked: String?,
    val departingCheckedCost: String?,
    val returningCarryOns: String?,
    val returningCarryOnCost: String?,
    val returningChecked: String?,
    val returningCheckedCost: String?,
    val extrasTotalCost: String?,
    val extras: MutableList<TripExtraViewState>?
) {
    data class TripExtraViewState(
        val name: String,
        val cost: String,
        val costVisibility: Int,
        val ancillaryShopItemType: AncillaryShopItemType,
        val flightID: String
    ) {
        /**
         * Defaults to true; because it is declared in the body, equals, hashCode and copy ignore
         * it, so a copy starts at true again.
         */
        var isDepartingFlight: Boolean = true
    }

    /**
     * Like isDepartingFlight, this is outside the constructor, so copy() does not carry it over
     * and equality ignores it.
     */
    var isUnselected: Boolean = false

    /**
     * A null or empty basic cost falls back to departingSeatCost, e.g. basic "" and seat "$25"
     * gives "$25"; otherwise the basic cost wins.
     */
    val basicDepartingSeatPrice: String?
        get() = when (departingBasicSeatCost.isNullOrEmpty()) {
            true -> departingSeatCost
            false -> departingBasicSeatCost
        }

    val basicReturningSeatPrice: String?
        get() = when (returningBasicSeatCost.isNullOrEmpty()) {
            true -> returningSeatCost
            false -> returningBasicSeatCost
        }

    fun hasSelectedExtras(): Boolean {
        // A null extras list counts the same as an empty one.
        return extras?.isNotEmpty() == true
    }

    fun hasSelectedSeats(): Boolean {
        return hasSelectedDepartingSeat || hasSelectedReturningSeat
    }

    fun getDepartingFlight(context: Context): String {
        // Both codes may be null when departingFlight is absent; they are passed unchanged into
        // the flight_path format string.
        val fromCode = departingFlight?.origin?.code
        val toCode = departingFlight?.destination?.code
        return context.getString(R.string.flight_path, fromCode, toCode)
    }

    fun getReturningFlight(context: Context): String {
        val fromCode = returningFlight?.origin?.code
        val toCode = returningFlight?.destination?.code
        return context.getString(R.string.flight_path, fromCode, toCode)
    }
}
