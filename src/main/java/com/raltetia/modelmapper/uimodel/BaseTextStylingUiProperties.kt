/*
 * Defines the shared text styling settings for text nodes, with each setting optional.
 */
package com.raltetia.modelmapper.uimodel

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * Sealed and all-nullable. Static colour and observable Compose colour state are separate members.
 */
sealed interface BaseTextStylingUiProperties {
    val textColor: ThemeColorUiModel?
    val textColorState: State<Color>?
    val fontSize: Float?
    val lineHeight: Float?
    val fontWeight: Int?
    val fontFamily: String?
    val lineLimit: Int?
    val textTransform: TextUiTransform?
    val horizontalTextAlign: TextAlign?
    val baselineTextAlign: BaselineShift?
    val fontStyle: FontStyle?
    val textDecoration: TextDecoration?
    val letterSpacing: Float?
}
