/*
 * Immutable view state for the flight section of the review-and-payment screen, holding
 * preformatted cost strings, expand/visibility flags and the nullable departing and returning
 * flights. Its methods turn that state into display text, taking a Context only to resolve string
 * resources. The seat and bag price helpers compare an observed price string against a
 * US-formatted zero amount, and the bundle flags decide whether a zero price reads as free or
 * counts as a price at all.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.Flight
import com.jalvono.allegiant.util.formatFlightNameDisplay
import pricing.Money
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * 这个数据类携带航班部分的信息
 * 这包括始发和目的地机场，出发日期，IATA代码等。
 */
data class ReviewFlightSectionViewState(
    @StringRes val header: Int,
    val isHotelIncluded: Boolean = false,
    val isCarIncluded: Boolean,
    val flightHotelCarCost: String,
    val isFlightsExpandable: Boolean,
    val isFlightSectionExpanded: Boolean,
    val isFlightInfoExpandable: Boolean,
    val isFlightInfoExpanded: Boolean,

    // Departing Flight Data
    val departingDate: String?,
    val departingFlight: Flight?,
    val hasReturningFlight: Boolean,
    val hasDepartingFlight: Boolean,

    // Return Flight Data
    val returningDate: String?,
    val returningFlight: Flight?,

    // Section Data
    val showRoundTripDiscount: Boolean,
    val roundTripDiscount: String?,
    val subTotalWithoutBundleCost: String, // 不含打包cost
    val flightsCost: String,
    val governmentFeesCost: String?,
    val isGovernmentExpanded: Boolean,
    val hasBundledBagsAndExtras: Boolean,
    val hasBundledSeats: Boolean,
    val subTotalWithBundleCost: String, // 含打包cost
    val isAirLineFeeExpanded: Boolean,
    val airLineFee: String,

    val changeFee: Money? = Money(0),

    val changeFeeShouldVisible: Boolean? = false,

    val isChangeFeeExpanded: Boolean? = false,

    val hasTripFlexFromFindOrder: Boolean? = false,
    val isAirLineFeeVisible :Boolean = false,
) {

    /**
     * Shows a bundled seat priced at zero as the free label; any other value is passed through as
     * text.
     */
    fun computeSeatPrice(context: Context, price: LiveData<String>?): String {
        return if (hasBundledSeats) {
            // 0 divided by 100 formatted in Locale.US gives "$0.00", so only that exact string
            // matches; "$0", a null LiveData or a null value all differ and take the pass-through
            // branch.
            if (price?.value != NumberFormat.getCurrencyInstance(Locale.US)
                    .format(0.toBigDecimal().divide(BigDecimal(100)))
            ) {
                price?.value.toString()
            } else context.getString(R.string.order_free)
        } else {
            // Without a seat bundle, even "$0.00" is shown as is rather than as free.
            price?.value.toString()
        }
    }

    /**
     * Tells the view whether the seat price line has something to show.
     */
    fun doesSeatGotPrice(price: LiveData<String>?): Boolean {
        return if (hasBundledSeats) {
            // A bundle always counts as priced, because computeSeatPrice then shows either an
            // amount or the free label.
            true
        } else {
            // Unbundled, "$12.00" gives true and "$0.00" gives false; a null LiveData or null
            // value also gives true.
            price?.value != NumberFormat.getCurrencyInstance(Locale.US)
                .format(0.toBigDecimal().divide(BigDecimal(100)))
        }
    }

    /**
     * Same rule as computeSeatPrice, keyed on hasBundledBagsAndExtras instead of hasBundledSeats.
     */
    fun computeBagAndExtrasPrice(context: Context, price: LiveData<String>?): String {
        return if (hasBundledBagsAndExtras) {
            if (price?.value != NumberFormat.getCurrencyInstance(Locale.US)
                    .format(0.toBigDecimal().divide(BigDecimal(100)))
            ) {
                price?.value.toString()
            } else context.getString(R.string.order_free)
        } else {
            price?.value.toString()
        }
    }

    /**
     * Same rule as doesSeatGotPrice, keyed on hasBundledBagsAndExtras.
     */
    fun doesBagAndExtrasGotPrice(price: LiveData<String>?): Boolean {
        return if (hasBundledBagsAndExtras) {
            true
        } else {
            price?.value != NumberFormat.getCurrencyInstance(Locale.US)
                .format(0.toBigDecimal().divide(BigDecimal(100)))
        }
    }

    /**
     * Missing flight or airport codes become empty strings, so a one-way booking still yields " -
     * " instead of throwing.
     */
    fun getDepartingOriginAndDestinationCode(): String {
        return (departingFlight?.origin?.code.orEmpty() + " - " + departingFlight?.destination?.code.orEmpty())
    }

    fun getReturningOriginAndDestinationCode(): String {
        val flightPathCodes =
            (returningFlight?.origin?.code.orEmpty() + " - " + returningFlight?.destination?.code.orEmpty())
        return flightPathCodes
    }

    /**
     * departingDate is inserted as the resource's format argument and may be null.
     */
    fun getDepartureDate(context: Context): String {
        return context.getString(R.string.flight_date, departingDate)
    }

    fun getReturnDate(context: Context): String {
        return context.getString(R.string.round_flight_date, returningDate)
    }

    /**
     * Builds each airport label from country, city, state and code with the final flag set to
     * false, then joins origin and destination through the shared resource.
     */
    fun getDepartingFlights(context: Context): String {
        val origin = departingFlight?.origin?.country.orEmpty().formatFlightNameDisplay(
            departingFlight?.origin?.city.orEmpty(),
            departingFlight?.origin?.state.orEmpty(),
            departingFlight?.origin?.code.orEmpty(),
            false
        )

        val destination = departingFlight?.destination?.country.orEmpty().formatFlightNameDisplay(
            departingFlight?.destination?.city.orEmpty(),
            departingFlight?.destination?.state.orEmpty(),
            departingFlight?.destination?.code.orEmpty(),
            false
        )

        return context.getString(R.string.origin_to_destination, origin, destination)
    }

    /**
     * Mirrors getDepartingFlights for returningFlight, with empty fields wherever the flight is
     * null.
     */
    fun getReturningFlights(context: Context): String {
        val origin = returningFlight?.origin?.country.orEmpty().formatFlightNameDisplay(
            returningFlight?.origin?.city.orEmpty(),
            returningFlight?.origin?.state.orEmpty(),
            returningFlight?.origin?.code.orEmpty(),
            false
        )

        val destination = returningFlight?.destination?.country.orEmpty().formatFlightNameDisplay(
            returningFlight?.destination?.city.orEmpty(),
            returningFlight?.destination?.state.orEmpty(),
            returningFlight?.destination?.code.orEmpty(),
            false
        )

        return context.getString(R.string.origin_to_destination, origin, destination)
    }

    /**
     * Appends the hotel and then the car labels to the header resource, in that fixed order, only
     * when the matching flag is set.
     */
    fun getHeader(context: Context): String {
        return context.getString(header) + (if (isHotelIncluded) context.getString(R.string.hotel) else "") +
                (if (isCarIncluded) context.getString(R.string.car) else "")
    }
}
