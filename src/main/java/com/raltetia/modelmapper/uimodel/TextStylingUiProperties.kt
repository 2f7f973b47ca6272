package com.raltetia.modelmapper.uimodel

/**
 * Text styles of one node in one state; null means unset.
 */
data class TextStylingUiProperties(
    val textColor: ThemeColorUiModel? = null,
    val fontSize: Float? = null,
    val lineHeight: Float? = null,
    val fontWeight: Int? = null,
    val lineLimit: Int? = null,
    val textTransform: TextUiTransform? = null,
    val letterSpacing: Float? = null,
)
