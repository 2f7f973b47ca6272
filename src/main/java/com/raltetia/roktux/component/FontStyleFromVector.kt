/*
 * Turns an animated float into a FontStyle: exactly 0 gives value 0 (Normal), and any other value,
 * such as 0.3 mid-animation, gives 1 (Italic).
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.font.FontStyle

internal data object FontStyleFromVector : (AnimationVector1D) -> FontStyle {
    override fun invoke(vector: AnimationVector1D): FontStyle {
        return FontStyle(convert(vector))
    }

    private fun convert(vector: AnimationVector1D): Int {
        return when (vector.value) {
            0f->0
            else -> 1
        }
    }
}
