package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextDecoration

private object VectorToTextDecoration : Function1<AnimationVector1D, TextDecoration> {
    /**
     * Only an exact 0f or 1f comes back unchanged; -1f and in-between values give LineThrough.
     */
    override fun invoke(vector: AnimationVector1D): TextDecoration = if (vector.value == 0f) {
        TextDecoration.None
    } else if (vector.value == 1f) {
        TextDecoration.Underline
    } else {
        TextDecoration.LineThrough
    }
}
