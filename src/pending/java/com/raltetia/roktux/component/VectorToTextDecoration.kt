package com.raltetia.roktux.component

import K0.g_2
import androidx.compose.animation.core.o_2

private object VectorToTextDecoration : Function1<o_2, g_2> {
    /**
     * Only an exact 0f or 1f comes back unchanged; -1f and in-between values give g_2.d.
     */
    override fun invoke(it: o_2): g_2 = if (it.a == 0f) {
        g_2.b
    } else if (it.a == 1f) {
        g_2.c
    } else {
        g_2.d
    }
}
