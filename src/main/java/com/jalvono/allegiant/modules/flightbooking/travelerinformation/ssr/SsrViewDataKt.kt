/*
 * Lookups over a list of SsrViewData, HTML help text per SSR code, and click wiring for check
 * boxes and radio buttons. Each click handler inverts the button's checked state and then notifies
 * its listener, if one is set, with the code, flight and traveler. Text from findFAQ can be passed
 * to setSsrLinkify, which renders its anchors as tappable links.
 */
@file:JvmName("SsrViewDataKt")

package com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.jalvono.allegiant.R
import androidx.core.text.HtmlCompat

/**
 * Only four codes have help text: three are inline HTML with an anchor, and one comes from a
 * string resource. Any other code yields null.
 */
fun SsrViewData.findFAQ(context: Context): String? =
    when (code) {
        "ESAN" ->
            "Please visit our <a href='https://www.carrier.example/traveling-with-pets'>FAQ</a> page for more information."
        "PPOC" ->
            "Please visit our <a href='https://www.carrier.example/passengers-special-needs'>FAQ</a> page for more information."
        "DPNA" ->
            context.getString(R.string.visually_disabled_ssr_disclaimer)
        "SVAN" ->
            "Please visit our <a href='https://www.carrier.example/passengers-special-needs'>FAQ</a> page for more information and required forms."
        else ->
            null
    }

/**
 * Returns the first entry with this code whatever its flight or traveler, or null when none
 * matches.
 */
fun List<SsrViewData>.findSsrByCode(code: String): SsrViewData? =
        firstOrNull { ssr -> ssr.code == code }

/**
 * A null flightId matches entries whose flightId is null; a null code never matches, since the
 * code field is non-null.
 */
fun List<SsrViewData>.findSsrByCodeAndFlightId(code: String?, flightId: String?): SsrViewData? =
        firstOrNull { ssr -> (ssr.code == code) && (ssr.flightId == flightId) }

/**
 * Matches all three keys, so a null travelerId selects entries that have no traveler.
 */
fun List<SsrViewData>.findSsrByCodeAndTravelerId(code: String?, flightId: String?, travelerId: String?): SsrViewData? =
        firstOrNull { ssr -> (ssr.code == code) && (ssr.travelerId == travelerId) && (ssr.flightId == flightId) }

fun setSsrLinkify(textView: TextView, ssrLinkify: String?) {
    // A null input becomes empty text; legacy mode turns anchors into link spans.
    textView.text = HtmlCompat.fromHtml(ssrLinkify ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    // Without this movement method, links are shown but do not respond to taps.
    textView.movementMethod = LinkMovementMethod.getInstance()
}

fun ssrListItem(view: LinearLayout, code: String, flightId: String, travelerId: String?,
                ssrSelectionListener: SsrSelectionListener?) {
    // The row layout must contain R.id.check_box.
    val checkBox = view.findViewById<CheckBox>(R.id.check_box)
    checkBox.setOnClickListener {
        checkBox.isChecked = !checkBox.isChecked
        ssrSelectionListener?.onSelected(code, flightId, travelerId)
    }
}

/**
 * Same toggle-then-notify pattern, but the listener takes no arguments.
 */
fun ssrUseSameOptionListItem(view: CheckBox, useSameOptionListener: UseSameOptionListener?) {
    view.setOnClickListener {
        view.isChecked = !view.isChecked
        useSameOptionListener?.onSelected()
    }
}

fun subSsrListItem(radioButton: RadioButton, code: String, flightId: String, travelerId: String?,
                   ssrSelectionListener: SsrSelectionListener?) {
    radioButton.setOnClickListener {
        radioButton.isChecked = !radioButton.isChecked
        ssrSelectionListener?.onSelected(code, flightId, travelerId)
    }
}

/**
 * Does the same toggle and notification as the listener set by ssrListItem, but runs as soon as it
 * is called.
 */
fun onSsrListItemClick(checkBox: CheckBox, ssrSelectionListener: SsrSelectionListener?, code: String, flightId: String, travelerId: String?, view: android.view.View) {
    checkBox.isChecked = !checkBox.isChecked
    ssrSelectionListener?.onSelected(code, flightId, travelerId)
}

fun onSubSsrListItemClick(radioButton: RadioButton, ssrSelectionListener: SsrSelectionListener?, code: String, flightId: String, travelerId: String?, view: android.view.View) {
    radioButton.isChecked = !radioButton.isChecked
    ssrSelectionListener?.onSelected(code, flightId, travelerId)
}
