/*
 * Data binding adapters that put formatted booking text into TextViews. One adds a single link
 * labelled with the show-details string. The others fill a resource template with a money amount,
 * then find the amount with indexOf to style that span. Pay-now text gets separate dollar and cent
 * styles, while the pet-in-cabin and priority-access prices get one body-style span.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.syvetra.algtskrcommon.views.LinkTextView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.util.applyTextStyle
import app.ui.LinkItem
import pricing.Money

/**
 * If url holds null, toString gives the text "null" as the link target.
 */
@BindingAdapter("showDetailsLink")
fun getShowDetailsLink(linkView: LinkTextView, url: ObservableField<String>) {
    val data = linkView.context.getString(R.string.show_details)
    val detailsLink = url.get().toString()
    val linkItem = LinkItem(data, detailsLink, null, null)
    linkView.applyLinks(listOf(linkItem))
}

/**
 * requireAll means data binding calls this only when both attributes are bound. isPredeparture
 * chooses the predeparture or the airport pay-now string, and a missing amount shows as Money(0).
 */
@BindingAdapter("payNowText", "isPredeparture", requireAll = true)
fun setPayNowText(view: TextView, payNowValue: ObservableField<Money>, hasExtraBags: Boolean) {
    val data = payNowValue.get() ?: Money(0)
    val dataText = data.toString()
    val text = view.context.getString(if (hasExtraBags) R.string.ancillary_predep_pay_now else R.string.ancillary_airport_pay_now, dataText)
    // The ranges depend on the first place the amount text appears: text before it gets the
    // dollars style and the amount itself gets the cents style.
    val start = text.indexOf(dataText)
    view.text = text.applyTextStyle(view.context, R.style.TextAppearance_Dollars,
            startIndex = 0, endIndex = start).run {
        applyTextStyle(view.context, R.style.TextAppearance_Cents,
                startIndex = start, endIndex = start + dataText.length)
    }
}

/**
 * A price with zero cents shows dollarsText alone; otherwise centsWithDot is appended. The body
 * style runs from the first dollar sign for the sign's length plus the price's length, so it fits
 * only when the price directly follows the sign in the template.
 */
@BindingAdapter("petInCabinTextPrice")
fun setPetInCabinPrice(view: TextView, price: MoneyTotal) {
    val dataText = view.context.resources.getString(R.string.dollar_sign)
    val strPrice = price.amount.run {
        if (hasZeroCents) this.dollarsText else this.dollarsText + this.centsWithDot
    }
    view.text = view.context.getString(R.string.shops_details_pet_in_cabin_price, dataText, strPrice).run {
        applyTextStyle(view.context, R.style.TextAppearance_Body,
                startIndex = indexOf(dataText), endIndex = indexOf(dataText) + dataText.length + strPrice.length)
    }
}

/**
 * Formats the price as setPetInCabinPrice does, but fills the priority-access template.
 */
@BindingAdapter("priorityAccessTextPrice")
fun setPriorityAccessPrice(view: TextView, price: MoneyTotal) {
    val dataText = view.context.resources.getString(R.string.dollar_sign)
    val strPrice = price.amount.run {
        if (hasZeroCents) this.dollarsText else this.dollarsText + this.centsWithDot
    }
    view.text = view.context.getString(R.string.shops_details_priority_access_price, dataText, strPrice).run {
        applyTextStyle(view.context, R.style.TextAppearance_Body,
                startIndex = indexOf(dataText), endIndex = indexOf(dataText) + dataText.length + strPrice.length)
    }
}
