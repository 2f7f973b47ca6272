package com.raltetia.roktux.component

import K0.g_2
import androidx.compose.animation.core.o_2

private object TextDecorationToVector : Function1<g_2, o_2> {
    /**
     * Anything other than g_2.b or g_2.c maps to -1f.
     */
    override fun invoke(it: g_2): o_2 = if (it == g_2.b) {
        o_2(0f)
    } else if (it == g_2.c) {
        o_2(1f)
    } else {
        o_2(-1f)
    }
}
