package com.jalvono.allegiant.util

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.jalvono.allegiant.R

public object AppFonts {
    /**
     * Every face here is an italic file, and selection is by the FontWeight paired with each
     * entry, not the file name.
     */
    val montserratFont = FontFamily(
        listOf(
            Font(
                R.font.montserrat_extralight_italic, FontWeight.ExtraLight
            ),
            Font(
                R.font.montserrat_light_italic, FontWeight.Light
            ),
            Font(
                R.font.montserrat_medium_italic, FontWeight.Medium
            ),
            Font(
                R.font.montserrat_regular_italic, FontWeight.Normal
            ),
            Font(
                R.font.montserrat_semibold_italic, FontWeight.Bold
            ),
        )
    )
}
