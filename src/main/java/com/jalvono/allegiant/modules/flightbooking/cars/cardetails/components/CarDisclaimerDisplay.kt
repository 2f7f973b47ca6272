/*
 * Shows the car disclaimer in a classic Android TextView embedded in Compose, so the text can be
 * rendered as markdown. The factory builds and styles the view once, and update applies
 * carDisclaimerText on the first composition and again whenever recomposition supplies a new
 * value.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.cardetails.components

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat

import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.setMarkDownText

@Composable
fun CarDisclaimerDisplay(
    modifier: Modifier,
    carDisclaimerText: String
) {
    // Styling lives in factory because it runs only when the view is created. The text goes in
    // update so that changes reach the existing view.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textSize = 12f
                setTextColor(ResourcesCompat.getColor(context.resources, R.color.lux_grey_2, null))
                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
            }
        },
        modifier = modifier,
        update = { carsDisclaimerTextView ->
            setMarkDownText(carsDisclaimerTextView, carDisclaimerText)
        }
    )
}
