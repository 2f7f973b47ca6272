package com.jalvono.allegiant.modules.flightbooking.hotels

import android.widget.TextView
import androidx.core.content.ContextCompat.getDrawable
import com.jalvono.allegiant.R

/**
 * With no filter applied, the view gets a flat background and accent text; with a filter applied,
 * it gets the filled rectangle and white text.
 */
fun TextView.setCustomText(filterSelectionApplied: Boolean) {
    if (!filterSelectionApplied) {
        setBackgroundColor(context.getColor(R.color.color_EFF4F9))
        setTextColor(context.getColor(R.color.gradient_4C3FFF))
    } else {
        background = getDrawable(context, R.drawable.btn_rectangular_4c3fff)
        setTextColor(context.getColor(R.color.white))
    }
}
