package com.raltetia.modelmapper.uimodel

import androidx.compose.foundation.layout.PaddingValues

/**
 * Modifier styles of one node in one state; null means unset.
 */
data class ModifierProperties(
    val padding: PaddingValues? = null,
    val margin: PaddingValues? = null,
    val backgroundColor: ThemeColorUiModel? = null,
    val width: WidthUiModel? = null,
    val height: HeightUiModel? = null,
)
