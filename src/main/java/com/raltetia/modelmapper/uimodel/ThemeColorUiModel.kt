package com.raltetia.modelmapper.uimodel

/**
 * A colour (#RRGGBB or #AARRGGBB) for light mode and, when given, for dark mode.
 */
data class ThemeColorUiModel(
    val light: String,
    val dark: String? = null,
)
