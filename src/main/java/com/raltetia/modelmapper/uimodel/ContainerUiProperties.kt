/*
 * Groups the layout values one container needs: Compose arrangements, biases, and an optional
 * weight and gap.
 */
package com.raltetia.modelmapper.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/**
 * weight, selfAlignmentBias and gap default to null when omitted.
 */
internal data class ContainerUiProperties(
    val weight: Float? = null,
    val selfAlignmentBias: Float? = null,
    val alignmentBias: Float,
    val arrangementBias: Float,
    val horizontalArrangement: Arrangement.Horizontal,
    val verticalArrangement: Arrangement.Vertical,
    val gap: Dp? = null
)
