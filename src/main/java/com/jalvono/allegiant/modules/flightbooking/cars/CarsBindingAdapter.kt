/*
 * Defines data-binding adapters that layouts invoke through the attribute names in their
 * annotations, turning ObservableField values into view content. One puts a rental-terms link on a
 * LinkTextView. One inserts a value into a string resource. Three format a date or time with fixed
 * US-locale patterns. Each reads its field's current value once per binding pass.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField

import app.ui.LinkItem

import com.syvetra.algtskrcommon.views.LinkTextView
import com.jalvono.allegiant.R

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

import org.threeten.bp.temporal.TemporalAccessor

@BindingAdapter("getShowDetailsLink")
fun getShowDetailsLink(linkView: LinkTextView, url: ObservableField<String>) {
    val c = linkView.context
    // The link label comes from the rental_terms string and the target is the field's current URL
    // text.
    linkView.applyLinks(listOf(LinkItem(c.getString(R.string.rental_terms), url.get().toString(), null, null)))
}

@BindingAdapter("setCarsText")
fun setCarsText(view: TextView, showingValue: ObservableField<String?>) {
    val context = view.context
    // toString turns a null value into the text "null" before it is inserted into the resource.
    val responseText = context.resources.getString(R.string.cars_binding_adapter_070b, showingValue.get().toString())
    view.text = responseText
}

@BindingAdapter("setFormattedDropOffDate")
fun setFormattedDropOffDate(view: TextView, date: ObservableField<TemporalAccessor?>) {
    // Shows a three-letter month, two-digit day and four-digit year, independent of the device
    // locale.
    view.text= DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US).format(date.get()).toString()
}

@BindingAdapter("setFormattedDropOffHours")
fun setFormattedDropOffHours(view: TextView, date: ObservableField<TemporalAccessor?>) {
    // A time of 14:05 formats as "2:05 PM" under this 12-hour pattern.
    view.text= DateTimeFormatter.ofPattern("h:mm a", Locale.US).format(date.get()).toString()
}

@BindingAdapter("setFormattedPickupHours")
fun setFormattedPickupHours(view: TextView, date: ObservableField<TemporalAccessor?>) {
    view.text= DateTimeFormatter.ofPattern("h:mm a", Locale.US).format(date.get()).toString()
}
