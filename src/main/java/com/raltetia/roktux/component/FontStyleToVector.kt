/*
 * Maps a FontStyle to an animation float: value 0 (Normal) becomes 0f and every other style value
 * becomes 1f, matching FontStyleFromVector.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.font.FontStyle

internal data object FontStyleToVector : (FontStyle) -> AnimationVector1D {
    override fun invoke(value: FontStyle): AnimationVector1D {
        return when (value.value) {
            0 -> AnimationVector1D(0f)
            else -> AnimationVector1D(1f)
        }
    }
}
