/*
 * Turns an animated float back into a BaselineShift, snapping exactly 0 to no shift, exactly 0.5
 * to superscript and anything else to subscript, so 0.25 gives -0.5.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.BaselineShift

internal data object BaselineShiftFromVector : (AnimationVector1D) -> BaselineShift {
    override fun invoke(vector: AnimationVector1D): BaselineShift {
        return BaselineShift(convert(vector))
    }

    private fun convert(vector: AnimationVector1D): Float {
        return when (vector.value) {
            0.0f -> 0.0f
            0.5f -> 0.5f
            else -> -0.5f
        }
    }
}
