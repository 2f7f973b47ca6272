package com.raltetia.modelmapper.uimodel

import androidx.compose.foundation.layout.PaddingValues
import collection.ItemList
import dimension.DpValue
import dimension.OffsetValue
import state.TextChangeListener

/**
 * Sealed, so every implementation lives in this module. Every property is nullable, and null means
 * unset.
 */
sealed interface BaseModifierProperties {
    /**
     * Only backgroundImage is a var, so implementations must allow it to be reassigned after
     * construction.
     */
    val padding: PaddingValues?
    val margin: PaddingValues?
    val offset: OffsetValue?
    val minWidth: DpValue?
    val minHeight: DpValue?
    val borderWidth: ItemList?
    val borderStyle: BorderStyleUiModel?
    val borderRadius: DpValue?
    val borderColor: ThemeColorUiModel?
    val backgroundColor: ThemeColorUiModel?
    val backgroundColorState: TextChangeListener?
    var backgroundImage: BackgroundImageUiModel?
    val width: WidthUiModel?
    val height: HeightUiModel?
    val borderUseTopCornerRadius: Boolean?
    val shadowOffset: OffsetValue?
    val shadowBlurRadius: DpValue?
    val shadowSpreadRadius: Float?
    val shadowColor: ThemeColorUiModel?
    val maxWidth: DpValue?
    val maxHeight: DpValue?
    val blurRadius: Float?
    val rotateZ: Float?
}
