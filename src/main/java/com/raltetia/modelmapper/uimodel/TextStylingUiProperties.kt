package com.raltetia.modelmapper.uimodel

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * Text styles of one node in one state; null means unset.
 */
data class TextStylingUiProperties(
    override val textColor: ThemeColorUiModel? = null,
    override val textColorState: State<Color>? = null,
    override val fontSize: Float? = null,
    override val lineHeight: Float? = null,
    override val fontWeight: Int? = null,
    override val fontFamily: String? = null,
    override val lineLimit: Int? = null,
    override val textTransform: TextUiTransform? = null,
    override val horizontalTextAlign: TextAlign? = null,
    override val baselineTextAlign: BaselineShift? = null,
    override val fontStyle: FontStyle? = null,
    override val textDecoration: TextDecoration? = null,
    override val letterSpacing: Float? = null,
) : BaseTextStylingUiProperties
