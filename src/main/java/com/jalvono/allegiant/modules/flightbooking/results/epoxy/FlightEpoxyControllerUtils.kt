/*
 * Helpers for the flight results Epoxy controllers that turn a FlightBookingState into display
 * values. Fare and no-bundle labels use server markdown translations, fall back to string
 * resources when blank, and render through Markwon. Both Always points helpers share one gate,
 * isAlwaysPointsRedemptionDisabled. The EpoxyController extensions add a row only when their
 * condition holds.
 */
package com.jalvono.allegiant.modules.flightbooking.results.epoxy

import pricing.Money

import android.content.Context
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.annotation.StyleRes

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.FlightSelectFooterListItemTypeOneBindingModel_
import com.jalvono.allegiant.NoFlightsListItemBindingModel_
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData
import com.jalvono.allegiant.util.applyTextStyle

import io.noties.markwon.Markwon

const val PR_FARE_NAME = "PR"

private const val PROVIDER_OTHER = "other"

const val NEW_FARE_BUNDLE_TIER = 4

const val DEFAULT_CENTS = 0

fun isAlwaysPointsRedemptionDisabled(flightBookingState: FlightBookingState): Boolean {
    // A missing loyalty setting counts as redemption not being available
    val isRedemptionNotAvailable =
        flightBookingState.paymentSettingsLoyaltyData?.isRedemptionEnabledForNavitaire != true

    // Both must hold, so any other provider keeps redemption available whatever the loyalty
    // setting says.
    return flightBookingState.providerId == PROVIDER_OTHER && isRedemptionNotAvailable
}

fun getFareLabels(context: Context, flightBookingState: FlightBookingState): FareLabels {
    // A new Markwon instance is built on each call, and each label below is converted from
    // markdown to a styled CharSequence.
    val markwon = Markwon.builder(context).build()

    // Each label falls back on its own, so a blank main label uses R.string.main_text while the
    // other three may still come from the server.
    val main = getTranslationOrDefault(
        context = context,
        value = flightBookingState.flightBundleMobileTranslations?.flightsPageTranslations?.mainFareLabelMD,
        defaultResId = R.string.main_text
    )
    val newFare = getTranslationOrDefault(
        context = context,
        value = flightBookingState.flightBundleMobileTranslations?.flightsPageTranslations?.newFareLabelMD,
        defaultResId = R.string.new_fare_text
    )
    val newFareAdded = getTranslationOrDefault(
        context = context,
        value = flightBookingState.flightBundleMobileTranslations?.flightsPageTranslations?.newFareAddedLabelMD,
        defaultResId = R.string.new_fare_added_text
    )
    val notAvailable = getTranslationOrDefault(
        context = context,
        value = flightBookingState.flightBundleMobileTranslations?.flightsPageTranslations?.newFareNotAvailableLabelMD,
        defaultResId = R.string.not_available_new_fare
    )

    return FareLabels(
        main = markwon.toMarkdown(main),
        newFare = markwon.toMarkdown(newFare),
        newFareAdded = markwon.toMarkdown(newFareAdded),
        notAvailable = markwon.toMarkdown(notAvailable)
    )
}

/**
 * Null, empty and whitespace-only translations all count as missing, so "  " returns the resource
 * string.
 */
fun getTranslationOrDefault(
    context: Context,
    value: String?,
    @StringRes defaultResId: Int
): String {
    return if (value.isNullOrBlank()) {
        context.getString(defaultResId)
    } else
        value
}

fun getNoBundleLabel(context: Context, flightBookingState: FlightBookingState): CharSequence {
    val markwon = Markwon.builder(context).build()
    val noBundleTranslation = flightBookingState
        .flightBundleMobileTranslations
        ?.bundleTranslations
        ?.noBundleLabelMD
        ?.takeIf { it.isNotBlank() }
        ?: context.getString(R.string.no_bundle)
    return markwon.toMarkdown(noBundleTranslation)
}

fun getListAlwaysPointsUiState(
    context: Context,
    isLoggedInFlag: Boolean,
    flightBookingState: FlightBookingState,
    availableSeatsCount: Int,
    isSelected: Boolean,
    dollarAmount: String?
): AlwaysPointsUiState {

    val defaultMessage = context.getString(R.string.flight_epoxy_controller_utils_0339)
    // Logged-out users, or a flight with zero or negative seats, get the default text with the
    // button hidden, before any redemption check.
    if (!isLoggedInFlag || availableSeatsCount <= 0) return AlwaysPointsUiState(defaultMessage, false)
    // A manage-travel redirect or a disabled provider hides the button and sets the third flag to
    // false.
    val isAlwaysPointsNotAvailable = flightBookingState.isRedirectedFromManageTravel
            || isAlwaysPointsRedemptionDisabled(flightBookingState)
    if (isAlwaysPointsNotAvailable) return AlwaysPointsUiState(defaultMessage, false, false)

    // Only this exact literal marks an empty price, so null or any other string is treated as a
    // price to show.
    val isPriceEmpty = dollarAmount == "SHOW_EMPTY_UI"
    return when {
        // Example: logged in, 3 seats, selected, amount "$20" shows "$20" with the button visible.
        // Unselected with a real price, it keeps the default text and sets the third flag to true.
        isSelected -> when {
            isPriceEmpty -> AlwaysPointsUiState(defaultMessage, false, false)
            else -> AlwaysPointsUiState(dollarAmount, isLoggedInFlag, false)
        }

        isPriceEmpty -> AlwaysPointsUiState(defaultMessage, false, false)
        else -> AlwaysPointsUiState(defaultMessage, false, true)
    }
}

/**
 * Review-screen variant with no seat count or selection input, and its third flag is never true.
 */
fun getReviewAlwaysPointsUiState(
    context: Context,
    isLoggedInFlag: Boolean,
    flightBookingState: FlightBookingState,
    dollarAmount: String?
    ): AlwaysPointsUiState {
    val defaultMessage = context.getString(R.string.flight_epoxy_controller_utils_0339)
    if (!isLoggedInFlag) return AlwaysPointsUiState(defaultMessage, isLoggedInFlag)
    val isAlwaysPointsNotAvailable = flightBookingState.isRedirectedFromManageTravel
            || isAlwaysPointsRedemptionDisabled(flightBookingState)
    if (isAlwaysPointsNotAvailable) return AlwaysPointsUiState(defaultMessage, false, false)
    val isPriceEmpty = dollarAmount == "SHOW_EMPTY_UI"

    // The empty literal swaps in the default text and hides the button, and any other amount is
    // shown with the button visible.
    val priceToShow = if (isPriceEmpty) defaultMessage else dollarAmount
    val isButtonVisible = !isPriceEmpty && isLoggedInFlag

    return AlwaysPointsUiState(priceToShow, isButtonVisible, false)
}

/**
 * Manage travel shows only "Added". Otherwise the price's string form follows the plus, so "$12"
 * gives "Added    +$12", or "Added    + $12" with the space flag.
 */
fun getAddedBundlePriceText(
    selectedBundlePrice: Any?,
    isManageTravel: Boolean,
    shouldAddSpaceAfterPlus: Boolean = false
): String = if (isManageTravel) {
    "Added"
} else {
    if (shouldAddSpaceAfterPlus) "Added    + $selectedBundlePrice"
    else "Added    +$selectedBundlePrice"
}

// This version's FlightOption carries no per-fare list, so the option's own seat count decides
fun isNewFareAvailable(flightViewData: FlightViewData, isManageTravel: Boolean): Boolean =
    if (!isManageTravel)
        flightViewData.flightOption.availableSeatsCount > 0
    else false

/**
 * Adds the placeholder row only for an empty list and runs the callback after it, so non-empty
 * results are never logged.
 */
fun EpoxyController.addNoFlightsIfNeeded(
    flights: List<FlightViewData>,
    noFlightsId: String,
    logZeroSearchResults: () -> Unit
) {
    if (flights.isEmpty()) {
        NoFlightsListItemBindingModel_()
            .id(noFlightsId)
            .addTo(this)

        logZeroSearchResults()
    }
}

fun logZeroSearchResults(
    firebaseHelper: FirebaseHelper,
    flightBookingState: FlightBookingState,
    routeSeparator: String,
    screenView: String
) {
    // Joins the origin code, the separator and the destination code, so AAA, "-" and BBB give
    // "AAA-BBB". A missing airport renders as the text null.
    val searchTerm =
        "${flightBookingState.originAirport?.airport?.code}$routeSeparator${flightBookingState.destinationAirport?.airport?.code}"
    val bundle = Bundle().apply { putString("search_term", searchTerm) }
    firebaseHelper.logFAEvent(
        "zero_search_results",
        bundle,
        "FlightsPage",
        screenView
    )
}

/**
 * On any other route the default date is hidden. On the same route it stays only when both dates
 * compare equal.
 */
fun shouldHideDefaultDate(isSameRoute: Boolean, selectedDate: Any?, selectedFlightDate: Any?): Boolean {
    return if (isSameRoute) selectedDate != selectedFlightDate else true
}

/**
 * A null discount counts as zero, and any non-zero cents value, negative included, counts as a
 * discount.
 */
fun isDiscountExist(flights: List<FlightViewData>): Boolean =
    flights.any { (it.flightOption.totalDiscountValue?.cents ?: 0) != 0 }

fun EpoxyController.addDiscountFooterIfNeeded(context: Context, shouldShowFooter: Boolean, footerId: String) {
    if (shouldShowFooter) {
        FlightSelectFooterListItemTypeOneBindingModel_().id(footerId)
            .text(context.getString(R.string.flight_select_footer_note_1))
            .addTo(this)
    }
}

fun getStyledDiscountText(
    context: Context,
    discount: Money,
    @StringRes messageResId: Int,
    @StyleRes textAppearanceResId: Int
): CharSequence {
    // The amount is inserted into the message and then its first occurrence is styled. If toString
    // gives "$5", "Save %1$s" becomes "Save $5" and indices 5 to 7 are styled.
    val finalDiscount = discount.toString()
    val discountText = context.getString(messageResId, finalDiscount)
    val startIndex = discountText.indexOf(finalDiscount)
    val style = textAppearanceResId
    return discountText.applyTextStyle(context, style, startIndex, startIndex + finalDiscount.length)
}
