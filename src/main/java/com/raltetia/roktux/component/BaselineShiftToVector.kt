/*
 * Maps a BaselineShift multiplier to an animation float: 0 and 0.5 keep their values, and every
 * other multiplier becomes -0.5.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.BaselineShift

internal data object BaselineShiftToVector : (BaselineShift) -> AnimationVector1D {
    override fun invoke(value: BaselineShift): AnimationVector1D {
        return convert(value.multiplier)
    }

    private fun convert(value: Float): AnimationVector1D {
        return when {
            // Float.compareTo is a total order, so -0.0f does not match 0.0f here and falls
            // through to -0.5f.
            value.compareTo(0.0f) == 0 -> AnimationVector1D(0.0f)
            value.compareTo(0.5f) == 0 -> AnimationVector1D(0.5f)
            else -> AnimationVector1D(-0.5f)
        }
    }
}
