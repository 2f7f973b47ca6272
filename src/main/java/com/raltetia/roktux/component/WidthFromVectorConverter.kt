package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import com.raltetia.modelmapper.uimodel.WidthUiModel

// Values above 1 are fixed widths, any other value is a percentage.
object WidthFromVectorConverter : (AnimationVector1D) -> WidthUiModel? {
    /**
     * Sentinels are compared exactly and before the range test. For example, 50f gives Fixed(50)
     * and 0.5f gives Percentage(0.5).
     */
    override fun invoke(widthVector: AnimationVector1D) = when (val width = widthVector.value) {
        0f -> null
        -1f -> WidthUiModel.MatchParent
        -2f -> WidthUiModel.WrapContent
        else -> if (width > 1f) WidthUiModel.Fixed(width) else WidthUiModel.Percentage(width)
    }
}
