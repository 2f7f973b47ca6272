/*
 * Styles text around the no-reply email string: text before the address is grey, the address dark
 * blue and underlined, and the following text grey again. All offsets come from splitting the
 * source on that string, so it must occur at least once.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import com.jalvono.allegiant.R

class EmailHighlightSpannableFactory(private val view: TextView) : Spannable.Factory() {
    override fun newSpannable(source: CharSequence?): Spannable {
        // A null source throws NullPointerException here.
        val spannable = SpannableString.valueOf(source!!)
        val firstSubStringLength = source.split(view.context.getString(R.string.no_replay_email))[0].length
        // When the email string is absent, split returns one part and index 1 throws
        // IndexOutOfBoundsException.
        val secondStringLength = source.split(view.context.getString(R.string.no_replay_email))[1].length
        val dotStringLength = view.context.getString(R.string.no_replay_email).length

        // Example with source "Mail E now" and email "E": first is 5, dot 1, second 4, so spans
        // cover 0 to 5, 5 to 6 and 6 to 10.
        spannable.setSpan(
            ForegroundColorSpan(view.context.getColor(R.color.allegiant_grey1)),
            0,
            firstSubStringLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(view.context.getColor(R.color.standard_dark_blue)),
            firstSubStringLength,
            firstSubStringLength + dotStringLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            UnderlineSpan(),
            firstSubStringLength,
            firstSubStringLength + dotStringLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(view.context.getColor(R.color.allegiant_grey1)),
            firstSubStringLength + dotStringLength,
            firstSubStringLength + dotStringLength + secondStringLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }
}
