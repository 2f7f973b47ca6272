package com.raltetia.modelmapper.uimodel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpOffset
import kotlinx.collections.immutable.ImmutableList

/**
 * Modifier styles of one node in one state; null means unset.
 */
data class ModifierProperties(
    override val padding: PaddingValues? = null,
    override val margin: PaddingValues? = null,
    override val offset: DpOffset? = null,
    override val minWidth: Float? = null,
    override val minHeight: Float? = null,
    override val borderWidth: ImmutableList<Float>? = null,
    override val borderStyle: BorderStyleUiModel? = null,
    override val borderRadius: Float? = null,
    override val borderColor: ThemeColorUiModel? = null,
    override val backgroundColor: ThemeColorUiModel? = null,
    override val backgroundColorState: State<Color>? = null,
    override var backgroundImage: BackgroundImageUiModel? = null,
    override val width: WidthUiModel? = null,
    override val height: HeightUiModel? = null,
    override val borderUseTopCornerRadius: Boolean? = null,
    override val shadowOffset: DpOffset? = null,
    override val shadowBlurRadius: Float? = null,
    override val shadowSpreadRadius: Float? = null,
    override val shadowColor: ThemeColorUiModel? = null,
    override val maxWidth: Float? = null,
    override val maxHeight: Float? = null,
    override val blurRadius: Float? = null,
    override val rotateZ: Float? = null,
) : BaseModifierProperties
