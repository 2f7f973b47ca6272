/*
 * Reports a tap on a row header with its icon, its expanded flag and its row index.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import android.widget.ImageView

interface HeaderClickListener {
    fun onHeaderClick(icon: ImageView, isExpanded: Boolean, item: Int)
}
