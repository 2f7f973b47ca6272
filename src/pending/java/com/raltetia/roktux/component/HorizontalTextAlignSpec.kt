package com.raltetia.roktux.component

import K0.f_2
import L.l_2
import L.q_2
import androidx.compose.animation.core.A_2
import androidx.compose.animation.core.i0_2
import androidx.compose.animation.core.y0_2

private class HorizontalTextAlignSpec(
    private val transitionDuration: Int
) : Function3<i0_2<*>, l_2, Int, A_2<f_2>> {

    override fun invoke(
        segment: i0_2<*>,
        composer: l_2,
        changed: Int
    ): A_2<f_2> {
        val composerImpl = composer as q_2
        composerImpl.U(-1089681124)
        // Same arguments as BaselineTextAlignSpec apart from the U number; segment and changed are
        // ignored, and q(false) follows.
        val animationSpec: y0_2<f_2> =
            androidx.compose.animation.core.e_2.f(transitionDuration, 6, null)
        composerImpl.q(false)
        return animationSpec
    }
}
