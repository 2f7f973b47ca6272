package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import com.raltetia.modelmapper.uimodel.WidthUiModel

// Encodes a width as one float: 0 for none, -1 for match parent, -2 for wrap content.
object WidthToVectorConverter : (WidthUiModel?) -> AnimationVector1D {
    /**
     * Fixed and percentage both pass their raw value, so the decoder tells them apart only by
     * size.
     */
    override fun invoke(width: WidthUiModel?): AnimationVector1D = when (width) {
        null -> AnimationVector1D(0f)
        is WidthUiModel.Fixed -> AnimationVector1D(width.value)
        is WidthUiModel.Percentage -> AnimationVector1D(width.value)
        // These sentinels must match WidthFromVectorConverter exactly.
        WidthUiModel.MatchParent -> AnimationVector1D(-1f)
        WidthUiModel.WrapContent -> AnimationVector1D(-2f)
    }
}
