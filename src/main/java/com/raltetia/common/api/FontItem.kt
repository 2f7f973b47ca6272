package com.raltetia.common.api

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * One downloaded font file of a family, stored under its postscript name.
 */
data class FontItem(
    val fontPostscriptName: String,
    val fontWeight: FontWeight,
    val fontStyle: FontStyle,
)
