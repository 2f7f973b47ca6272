package com.raltetia.roktux.component

import K0.f_2
import androidx.compose.animation.core.o_2

private object TextAlignToVector : Function1<f_2, o_2> {
    override fun invoke(textAlign: f_2): o_2 {
        return toVector(textAlign.a)
    }

    /**
     * Codes 1 and 5 share 1f, and 2 and 6 share 3f, so VectorToTextAlign returns 5 and 6.
     */
    fun toVector(align: Int): o_2 {
        return when (align) {
            1, 5 -> o_2(1f)
            3 -> o_2(2f)
            2, 6 -> o_2(3f)
            else -> o_2(1f) // any other code falls back to 1f
        }
    }
}
