package com.raltetia.roktux.component

import L.l_2
import L.q_2
import androidx.compose.animation.core.A_2
import androidx.compose.animation.core.i0_2
import androidx.compose.animation.core.y0_2

private class LineLimitSpec(
    private val transitionDuration: Int
) : Function3<i0_2<*>, l_2, Int, A_2<Int>> {

    override fun invoke(
        segment: i0_2<*>,
        composer: l_2,
        changed: Int
    ): A_2<Int> {
        val composerImpl = composer as q_2
        composerImpl.U(1101810412)
        // Only transitionDuration is used; segment and changed are ignored. Any return placed
        // before q(false) would skip it.
        val animationSpec: y0_2<Int> =
            androidx.compose.animation.core.e_2.f(transitionDuration, 6, null)
        composerImpl.q(false)
        return animationSpec
    }
}
