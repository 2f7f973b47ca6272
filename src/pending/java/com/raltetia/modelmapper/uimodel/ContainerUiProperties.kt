package com.raltetia.modelmapper.uimodel

import L0.e_2
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.d_2

/**
 * Only weight, selfAlignmentBias and gap may be omitted; they default to null.
 */
internal data class ContainerUiProperties(
    val weight: Float? = null,
    val selfAlignmentBias: Float? = null,
    val alignmentBias: Float,
    val arrangementBias: Float,
    val horizontalArrangement: b,
    val verticalArrangement: d_2,
    val gap: e_2? = null
)
