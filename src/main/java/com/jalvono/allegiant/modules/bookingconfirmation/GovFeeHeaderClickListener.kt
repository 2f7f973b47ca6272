/*
 * Reports a tap on a fee header with its layout, its expanded flag and an integer item.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import android.widget.LinearLayout

interface GovFeeHeaderClickListener {
    fun onGovHeaderClick(icon: LinearLayout, isExpanded: Boolean, item: Int)
}
