/*
 * Packs an optional height into one float for animation: Fixed and Percentage keep their numbers,
 * while MatchParent, WrapContent and null take the reserved values -1, -2 and 0.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D

import com.raltetia.modelmapper.uimodel.HeightUiModel

internal data object HeightToVector : (HeightUiModel?) -> AnimationVector1D {
    override fun invoke(value: HeightUiModel?): AnimationVector1D {
        return when (value) {
            is HeightUiModel.Fixed -> AnimationVector1D(value.value)
            is HeightUiModel.Percentage -> AnimationVector1D(value.value)
            HeightUiModel.MatchParent -> AnimationVector1D(-1f)
            HeightUiModel.WrapContent -> AnimationVector1D(-2f)
            null -> AnimationVector1D(0f)
        }
    }
}
