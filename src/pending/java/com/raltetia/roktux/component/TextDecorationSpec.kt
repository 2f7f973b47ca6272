package com.raltetia.roktux.component

import K0.g_2
import L.l_2
import L.q_2
import androidx.compose.animation.core.A_2
import androidx.compose.animation.core.i0_2
import androidx.compose.animation.core.y0_2

private class TextDecorationSpec(
    private val transitionDuration: Int
) : Function3<i0_2<*>, l_2, Int, A_2<g_2>> {

    override fun invoke(
        segment: i0_2<*>,
        composer: l_2,
        changed: Int
    ): A_2<g_2> {
        val composerImpl = composer as q_2
        composerImpl.U(-318692885)
        // Built from transitionDuration on each invoke, with segment and changed unused. q(false)
        // must run before the spec returns.
        val animationSpec: y0_2<g_2> =
            androidx.compose.animation.core.e_2.f(transitionDuration, 6, null)
        composerImpl.q(false)
        return animationSpec
    }
}
