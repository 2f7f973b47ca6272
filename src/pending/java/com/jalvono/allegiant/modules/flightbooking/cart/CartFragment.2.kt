package com.jalvono.allegiant.modules.flightbooking.cart

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jalvono.allegiant.ExtrasReviewItemBindingModel_
import com.jalvono.allegiant.ExtrasReviewTripflexItemBindingModel_
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState
import com.jalvono.allegiant.type.AncillaryShopItemType

@BindingAdapter("styledIncludedText")
fun TextView.bindStyledIncludedText(value: String?) {
    // A null or empty value returns early and leaves the view's current text, font and colour
    // unchanged.
    if (value.isNullOrEmpty()) return
    // The match is against the localized resource string, so it depends on the active locale's
    // text.
    if (value == context.getString(R.string.free_text)) {
        this.text = value
        this.typeface = ResourcesCompat.getFont(context, R.font.proximanova_semibold)
        this.setTextColor(ContextCompat.getColor(context, R.color.colorActionPinkButton))
    } else {
        this.text = value
        this.typeface = ResourcesCompat.getFont(context, R.font.proximanova_semibold)
        this.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
    }
}

fun EpoxyRecyclerView.setExtras(
    extras: List<TravelerInfoViewState.TripExtraViewState>,
    travelerState: TravelerInfoViewState,
    flightBookingState: FlightBookingState

) {
    // Order in which the extra types are listed for each flight
    val EXTRA_ORDER = listOf(
        AncillaryShopItemType.PRIORITY_BOARDING,
        AncillaryShopItemType.TRIP_FLEX,
        AncillaryShopItemType.UNKNOWN__
    )

    val departingFlightId = flightBookingState.departingFlightOption?.flight?.flightId
    val returningFlightId = flightBookingState.returningFlightOption?.flight?.flightId

    // Departing models are added before returning ones. A leg without a flight id adds nothing.
    withModels {
        if (departingFlightId != null) {
            addExtrasForFlight(EXTRA_ORDER, extras, departingFlightId, true, travelerState)
        }
        if (returningFlightId != null) {
            addExtrasForFlight(EXTRA_ORDER, extras, returningFlightId, false, travelerState)
        }
    }
}

private fun EpoxyController.addExtrasForFlight(
    paramTypeOrder: List<AncillaryShopItemType>,
    extras: List<TravelerInfoViewState.TripExtraViewState>,
    flightId: String,
    isDeparting: Boolean,
    travelerState: TravelerInfoViewState

) {
    // The outer loop follows the type order, so the rows are grouped by type in that order. A type
    // missing from the list is never shown.
    for (paramType in paramTypeOrder) {
        extras.filter { it.flightID == flightId && it.ancillaryShopItemType == paramType }
            .forEach { extra ->
                val directionStr = if (isDeparting) "DEP" else "RET"
                // For flight "123", PRIORITY_BOARDING on the departing leg, this gives
                // "123_PRIORITY_BOARDING_DEP".
                val uniqueId = "${flightId}_${paramType}_$directionStr"

                // Trip flex extras use their own item layout. Every other listed type shares the
                // generic one.
                if (paramType == AncillaryShopItemType.TRIP_FLEX) {
                    ExtrasReviewTripflexItemBindingModel_()
                        .id(uniqueId)
                        .extra(extra)
                        .travelerInfoState(travelerState)
                        .addTo(this)
                } else {
                    ExtrasReviewItemBindingModel_()
                        .id(uniqueId)
                        .extra(extra)
                        .travelerInfoState(travelerState)
                        .addTo(this)
                }
            }
    }
}

@BindingAdapter("adjustTax")
fun setTaxName(view: TextView, item: TaxOrGovernmentFeeViewState) {
    // Only an exact match on the localized government string is shown with the shorter label. Any
    // other name is shown as given.
    if (item.name == view.context.getString(R.string.government_taxes_and_fees)) {
        view.setText(view.context.getString(R.string.taxes_and_fees))
    } else {
        view.setText(item.name)
    }
}
