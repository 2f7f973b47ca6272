package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextAlign

private object TextAlignToVector : Function1<TextAlign, AnimationVector1D> {
    override fun invoke(textAlign: TextAlign): AnimationVector1D {
        return toVector(textAlign)
    }

    /**
     * Left and Start share 1f, and Right and End share 3f, so VectorToTextAlign returns Start and End.
     */
    fun toVector(align: TextAlign): AnimationVector1D {
        return when (align) {
            TextAlign.Left, TextAlign.Start -> AnimationVector1D(1f)
            TextAlign.Center -> AnimationVector1D(2f)
            TextAlign.Right, TextAlign.End -> AnimationVector1D(3f)
            else -> AnimationVector1D(1f) // any other alignment falls back to 1f
        }
    }
}
