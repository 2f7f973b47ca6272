/*
 * Describes a background image: its source value, an alignment and a Compose ContentScale.
 */
package com.raltetia.modelmapper.uimodel

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Alignment

data class BackgroundImageUiModel(
    val url: ThemeColorUiModel,
    val position: Alignment,
    val scaleType: ContentScale
)
