/*
 * Holds shared Compose colors and gradient brushes, each parsed from a hex string by Android's
 * Color.parseColor when the object is first used.
 */
package com.jalvono.allegiant.util

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.Brush

object AppColors {
    val textBlack = ComposeColor(Color.parseColor("#263238"))
    /**
     * A horizontal gradient that blends from the first listed color to the second across the
     * brush's width.
     */
    val blueGradientButtonColor = Brush.horizontalGradient(
        listOf(
            ComposeColor(Color.parseColor("#01579b")),
            ComposeColor(Color.parseColor("#1976d2")),
        )
    )
    val yellowGradientButtonColor = Brush.horizontalGradient(
        listOf(
            ComposeColor(Color.parseColor("#ffb100")),
            ComposeColor(Color.parseColor("#ffd200")),
        )
    )
    val dividerColor = ComposeColor(Color.parseColor("#cfd8dc"))
}
