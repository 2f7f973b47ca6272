package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextAlign

private object VectorToTextAlign : Function1<AnimationVector1D, TextAlign> {
    override fun invoke(vector: AnimationVector1D): TextAlign {
        return toAlign(vector)
    }

    /**
     * Floats match exactly, so an in-between value such as 1.5f falls back to Start.
     */
    fun toAlign(vector: AnimationVector1D): TextAlign = when (vector.value) {
        1f -> TextAlign.Start
        2f -> TextAlign.Center
        3f -> TextAlign.End
        else -> TextAlign.Start
    }
}
