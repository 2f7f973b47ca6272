package com.raltetia.roktux.component

import K0.f_2
import androidx.compose.animation.core.o_2

private object VectorToTextAlign : Function1<o_2, f_2> {
    override fun invoke(vector: o_2): f_2 {
        return f_2(toAlign(vector))
    }

    /**
     * Floats match exactly, so an in-between value such as 1.5f falls back to 5.
     */
    fun toAlign(it: o_2): Int = when (it.a) {
        1f -> 5
        2f -> 3
        3f -> 6
        else -> 5
    }
}
