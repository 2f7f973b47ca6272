package com.raltetia.modelmapper.uimodel

import font.FontStyleValue
import state.TextChangeListener
import textstyle.EventFormatterCompanion
import textstyle.HorizontalTextAlign
import textstyle.TextDecoration

/**
 * Sealed, so every implementation lives in this module. All fields are nullable, so a style can
 * set only some of them and leave the rest null.
 */
sealed interface BaseTextStylingUiProperties {
    val textColor: ThemeColorUiModel?
    val textColorState: TextChangeListener?
    val fontSize: Float?
    val lineHeight: Float?
    val fontWeight: Int?
    val fontFamily: String?
    val lineLimit: Int?
    val textTransform: TextUiTransform?
    val horizontalTextAlign: HorizontalTextAlign?
    val baselineTextAlign: EventFormatterCompanion?
    val fontStyle: FontStyleValue?
    val textDecoration: TextDecoration?
    val letterSpacing: Float?
}
