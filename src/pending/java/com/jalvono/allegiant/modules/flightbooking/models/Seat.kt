package com.jalvono.allegiant.modules.flightbooking.models

import android.content.Context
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
        // A traveler with no matching price entry gets zero instead of null.
        return (subTotal?:Money(0)).toString()
    }
    fun getSeatPriceForManageTravelForTotal(travelerId: String):String{
        val subTotal=travelerSeatPrice?.find {
            it.travelerId==travelerId
        }?.total
        // The currency symbol is removed, so callers add their own. A traveler with no matching
        // entry shows zero.
        return (subTotal?:Money(0)).toCurrencyText().replace("$","")
    }

    fun isRestrictedForTraveler(traveler: Traveler?, redirectedFromManageTravel: Boolean): Boolean {
        // Seat restrictions are not applied when coming from manage travel
        if(redirectedFromManageTravel)
            return false

        // A null traveler or null SSR list counts as restricted. An empty SSR list returns false
        // from the whole function, not just from this block.
        return traveler?.ssrs?.let {
            if(it.isEmpty())
                return false

            it.any { ssr ->
                this.seatRestrictions.contains(ssr.code)
            }
        } ?: true
    }

    fun seatColor(context: Context): Int {
        return context.getColor(
            when (sizeId) {
                5, 6 -> R.color.floor
                3, 4 -> R.color.gray
                2 -> R.color.allegiant_blue
                else -> R.color.white
            }
        )
    }

    /**
     * Only sizes 4 and 5 get the upgraded icon, even though sizes 3 and 6 share their colors.
     */
    fun seatIcon() =
        if (sizeId == 4 || sizeId == 5) R.drawable.mini_upgraded_seat else R.drawable.mini_seat

    fun seatPriceDollarText(): String {
        val tax = seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull()
        val subTotal = seatPrice?.subtotal
        // The subtotal is used only when no bundled tax breakdown exists. Otherwise the seat's
        // price amount is used.
        return if (subTotal != null && tax == null)
            subTotal.toString()
        else
            price.amount.toString()
    }


    fun showDecimalValue() = !isIncludedInBundle && price.amount.cents != "00"
    /**
     * Returns null when no price entry or total exists for the traveler.
     */
    fun showDecimalValueForManageTravel(travelerId: String):Boolean? {
        return travelerSeatPrice?.find {
            it.travelerId==travelerId
        }?.total?.hasZeroCents()

    }
}
