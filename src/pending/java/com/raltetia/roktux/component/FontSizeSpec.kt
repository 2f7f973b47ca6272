package com.raltetia.roktux.component

import L.l_2
import L.q_2
import androidx.compose.animation.core.A_2
import androidx.compose.animation.core.i0_2
import androidx.compose.animation.core.y0_2

private class FontSizeSpec(
    private val transitionDuration: Int
) : Function3<i0_2<*>, l_2, Int, A_2<Float>> {

    override fun invoke(
        segment: i0_2<*>,
        composer: l_2,
        changed: Int
    ): A_2<Float> {
        val composerImpl = composer as q_2
        composerImpl.U(-1879717900)
        // Built fresh from transitionDuration each time; segment and changed go unused. An early
        // return here would skip q(false).
        val animationSpec: y0_2<Float> =
            androidx.compose.animation.core.e_2.f(transitionDuration, 6, null)
        composerImpl.q(false)
        return animationSpec
    }
}
