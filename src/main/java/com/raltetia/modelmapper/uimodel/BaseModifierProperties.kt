/*
 * Defines the shared modifier settings for layout nodes: size limits, spacing, border, background,
 * shadow, blur and rotation.
 */
package com.raltetia.modelmapper.uimodel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpOffset
import kotlinx.collections.immutable.ImmutableList

/**
 * Sealed, so only types in this module and package can implement it. Every property is nullable,
 * so implementers can leave any setting unset.
 */
sealed interface BaseModifierProperties {
    val padding: PaddingValues?
    val margin: PaddingValues?
    val offset: DpOffset?
    val minWidth: Float?
    val minHeight: Float?
    val borderWidth: ImmutableList<Float>?
    val borderStyle: BorderStyleUiModel?
    val borderRadius: Float?
    val borderColor: ThemeColorUiModel?
    val backgroundColor: ThemeColorUiModel?
    val backgroundColorState: State<Color>?
    var backgroundImage: BackgroundImageUiModel?
    val width: WidthUiModel?
    val height: HeightUiModel?
    val borderUseTopCornerRadius: Boolean?
    val shadowOffset: DpOffset?
    val shadowBlurRadius: Float?
    val shadowSpreadRadius: Float?
    val shadowColor: ThemeColorUiModel?
    val maxWidth: Float?
    val maxHeight: Float?
    val blurRadius: Float?
    val rotateZ: Float?
}
