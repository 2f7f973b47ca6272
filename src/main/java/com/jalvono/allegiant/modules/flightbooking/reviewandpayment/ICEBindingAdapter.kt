/*
 * Data binding adapters set a TextView's text from a nullable string; a null or empty string
 * leaves the existing text unchanged.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.widget.TextView
import androidx.databinding.BindingAdapter

import androidx.core.text.HtmlCompat

@BindingAdapter("appendMinus")
fun appendMinus(view: TextView, text: String?) {

    text?.let {
        if (it.isNotEmpty()) {
            // For "25.00" the view shows "-25.00".
            view.text = "-$text"

        }
    }
}

@BindingAdapter("parseData")
fun parseData(view: TextView, text: String?) {
    text?.let {
        if (it.isNotEmpty()) {
            // Legacy mode renders the HTML markup as styled text rather than literal tags.
            view.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
