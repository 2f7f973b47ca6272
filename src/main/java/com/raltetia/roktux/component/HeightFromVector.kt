/*
 * Decodes the float written by HeightToVector: 0 is no height, -1 and -2 are MatchParent and
 * WrapContent, and other values become Fixed or Percentage.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D

import com.raltetia.modelmapper.uimodel.HeightUiModel

internal data object HeightFromVector : (AnimationVector1D) -> HeightUiModel? {
    override fun invoke(vector: AnimationVector1D): HeightUiModel? {
        return when (vector.value) {
            0f -> null
            -1f -> HeightUiModel.MatchParent
            -2f -> HeightUiModel.WrapContent
            else -> {
                val value = vector.value
                // Only values above 1 are Fixed; 1, 0.5 or any other negative value become
                // Percentage.
                if (value > 1f) {
                    HeightUiModel.Fixed(value)
                } else {
                    HeightUiModel.Percentage(value)
                }
            }
        }
    }
}
