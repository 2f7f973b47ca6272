/*
 * Top-level binding helpers that style one date-ribbon cell from a DayAndPriceViewData: its
 * background, its text colour, and whether the dollars and cents views show. They share one
 * precedence. A selected day always gets the selected look. An unselected day with no price gets a
 * separate no-price look and hides both amount views. The cents helper can also compare against a
 * selected flight option and check the leftover amount instead of the raw day price.
 */
@file:JvmName("DayAndPriceViewDataKt")

package com.jalvono.allegiant.modules.flightbooking.results

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import pricing.Money

/**
 * A selected day keeps the selected drawable even when it has no price; only unselected days
 * without a price get bg_day_price_no_price.
 */
fun setDayPriceBackground(view: ViewGroup, dayAndPrice: DayAndPriceViewData) {
    val idleBackground = view.context.resources.getDrawable(R.drawable.bg_day_price_idle, null)
    val background = if (dayAndPrice.isSelected) {
        view.context.resources.getDrawable(R.drawable.bg_day_price_selected, null)
    } else {
        idleBackground
    }
    view.background = if (dayAndPrice.price == null && dayAndPrice.isSelected.not()) {
        view.context.resources.getDrawable(R.drawable.bg_day_price_no_price, null)
    } else {
        background
    }
}

fun setDayPriceTextColor(view: TextView, dayAndPrice: DayAndPriceViewData){
    // The colour starts as black_55, turns white when the day is selected, and then turns black_05
    // for an unselected day with no price. The two overrides can never both apply, because the
    // second one needs the day to be unselected.
    view.setTextColor(view.context.resources.getColor(R.color.black_55, null)
        .let {
            if (dayAndPrice.isSelected) {
                view.context.resources.getColor(R.color.white, null)
            } else {
                it
            }
        }.let {
            if (dayAndPrice.price == null && dayAndPrice.isSelected.not()) {
                view.context.resources.getColor(R.color.black_05, null)
            } else {
                it
            }
        })
}

/**
 * Cents show only for an unselected, priced day whose checked amount has centsWithDot text not
 * ending in "00". If a flight option is selected, the checked amount is the day price minus the
 * option's actualPrice when forfeit is explicitly false, and otherwise the day price minus the ccv
 * charge. If that subtraction has no day price, the amount falls back to Money(0).
 */
fun setDayPriceCentsVisibility(view: View, dayAndPrice: DayAndPriceViewData, selectedFlightOption: FlightOption?){
    if (selectedFlightOption != null) {
        val selectedFlightOptionPriceWithdiscount =
            selectedFlightOption
           .run {
               if (dayAndPrice.flightFeeForfeit?.flightForfiet == false) {
                  dayAndPrice
                   .price
                   ?.subtract(actualPrice)
                   ?: Money(0)
               } else {
                   dayAndPrice
                       .price
                       ?.subtract(dayAndPrice.flightFeeForfeit?.ccvCharge?.amount ?: Money(0))
                       ?: Money(0)
               }
           }

       view.visibility = if (
           dayAndPrice.price != null && dayAndPrice.isSelected.not() &&
           selectedFlightOptionPriceWithdiscount.centsWithDot.endsWith("00").not()
       ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    } else {
        view.visibility = if (dayAndPrice.price != null && dayAndPrice.isSelected.not() && dayAndPrice.price.centsWithDot.endsWith("00").not()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}

/**
 * The dollars view follows the same rule as the cents view without the "00" check: it shows only
 * for an unselected day that has a price.
 */
fun setDayPriceDollarsVisibility(view: View, dayAndPrice: DayAndPriceViewData) {
    view.visibility = if (dayAndPrice.price != null && dayAndPrice.isSelected.not()) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
