/*
 * Models a bookable seat with its pricing data and derives display values from it: price text, a
 * color and icon from the size id, and whether a traveler's special service requests restrict the
 * seat. Per-traveler prices are found by traveler id in travelerSeatPrice. The top-level helpers
 * read the "XT" entry from the tax breakdowns of the seat price, the balance due and the bundle to
 * set the text and visibility of the federal excise tax label on Android views.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.jalvono.allegiant.R
import com.jalvono.allegiant.type.FlightRowItemType
import com.jalvono.allegiant.type.FlightSeatPosition
import pricing.Money

data class Seat(
    val id: String,
    val type: FlightRowItemType,
    val price: MoneyTotal,
    val seatPrice: SeatPrice? = null,
    val travelerSeatPrice: List<TravelerSeatPrice>?,
    val priorityBoardingPrice: MoneyTotal,
    val seatPosition: FlightSeatPosition,
    val sizeId: Int,
    val isAvailable: Boolean,
    val isPremium: Boolean,
    val isExitRow: Boolean,
    val isRestrictedBySSR: Boolean,
    val isIncludedInBundle: Boolean,
    val seatRestrictions: List<String>,
    val changeToUpdate: Boolean = false,
    val quotedPrice: QuotedPrice? = null,
    val balanceDue: ItemBalanceDue? = null
) {
    fun getSeatPriceForManageTravel(travelerId: String):String{
        val subTotal=travelerSeatPrice?.find {
            it.travelerId==travelerId
        }?.subtotal
        // A null list or a traveler with no entry shows Money(0).
        return (subTotal?:Money(0)).toString()
    }
    fun getSeatPriceForManageTravelForTotal(travelerId: String):String{
        val subTotal=travelerSeatPrice?.find {
            it.travelerId==travelerId
        }?.total
        // Reads the total rather than the subtotal, and strips every "$" from the currency text.
        return (subTotal?:Money(0)).toCurrencyText().replace("$","")
    }

    fun isRestrictedForTraveler(traveler: Traveler?, redirectedFromManageTravel: Boolean): Boolean {
        // Seat restrictions are not applied when coming from manage travel
        if(redirectedFromManageTravel)
            return false

        // A null traveler or null ssrs list counts as restricted. An empty list returns false from
        // the whole function. Otherwise the seat is restricted if any ssr code appears in
        // seatRestrictions.
        return traveler?.ssrs?.let {
            if(it.isEmpty())
                return false

            it.any { ssr ->
                this.seatRestrictions.contains(ssr.code)
            }
        } ?: true
    }

    fun seatColor(context: Context): Int {
        // Size ids map to colors in pairs: for example, 3 and 4 both give gray, and any unlisted
        // id gives white.
        return context.getColor(
            when (sizeId) {
                5, 6 -> R.color.floor
                3, 4 -> R.color.gray
                2 -> R.color.allegiant_blue
                else -> R.color.white
            }
        )
    }

    fun seatIcon() =
        if (sizeId == 4 || sizeId == 5) R.drawable.mini_upgraded_seat else R.drawable.mini_seat

    fun seatPriceDollarText(): String {
        val tax = seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull()
        val subTotal = seatPrice?.subtotal
        // The subtotal is used only when there is no bundle tax entry of any code. Otherwise the
        // plain seat price amount is shown.
        return if (subTotal != null && tax == null)
            subTotal.toString()
        else
            price.amount.toString()
    }


    fun showDecimalValue() = !isIncludedInBundle && price.amount.centsText != "00"
    fun showDecimalValueForManageTravel(travelerId: String):Boolean? {
        // Gives null when the traveler has no entry or no total, and otherwise the total's
        // hasZeroCents flag.
        return travelerSeatPrice?.find {
            it.travelerId==travelerId
        }?.total?.hasZeroCents

    }
}

fun setFetText(view: TextView, seat: Seat?) {
    val seatTax = seat?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT"}
    val seatBalance = seat?.balanceDue?.taxes?.breakdown?.firstOrNull { it.code == "XT" }
    val taxesInBundle =seat?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }


    when{
        // Branch order matters: a bundle tax wins even when seat or balance taxes also exist.
        taxesInBundle != null -> view.text = "Includes Federal Excise Tax"
        seatTax == null && seatBalance == null -> view.text = ""
        else -> {
            val seatTaxAmount = seatTax?.value?.amount ?: Money(0)
            val balanceTaxAmount = seatBalance?.value?.amount ?: Money(0)
            // Seat tax minus balance-due tax, each defaulting to zero. For example, 5.60 minus
            // 1.60 shows 4.00.
            view.text = "${seatTaxAmount.subtract(balanceTaxAmount)} Federal Excise Tax"
        }
    }
}

fun setFetTextForBundle(view: TextView, seat: Seat?){
    val bundleTax = seat?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull()

    // Unlike setFetText, this matches the first bundle tax entry of any code.
    bundleTax?.let {
        view.text = "Includes Federal Excise Tax"
    } ?: run {
        view.text = ""
    }
}

fun setFetVisibility(view: View, seat: Seat?) {
    val cash =seat?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT"}?.value?.amount ?: Money(0)
    val max = seat?.balanceDue?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount ?: Money(0)
    val bundle =seat?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount ?: Money(0)
    var travelerBundle = Money(0)
    seat?.travelerSeatPrice?.forEach {
        travelerBundle = travelerBundle.add(it.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount ?: Money(0))
    }
    // The label is hidden when the seat, balance, bundle and per-traveler bundle XT amounts sum to
    // zero.
    val isGone = cash.add(max).add(bundle).add(travelerBundle) == Money(0)
    view.isVisible = seat?.seatPrice != null && !isGone && !seat.isIncludedInBundle
}

fun setFetVisibilityForBundle(view: View, seat: Seat?){
    // This requires isIncludedInBundle, while setFetVisibility requires its negation, so the two
    // never both show for one seat.
    view.isVisible = seat?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull() != null && seat.isIncludedInBundle
}
