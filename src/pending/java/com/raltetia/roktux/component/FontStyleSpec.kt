package com.raltetia.roktux.component

import L.l_2
import L.q_2
import androidx.compose.animation.core.A_2
import androidx.compose.animation.core.i0_2
import androidx.compose.animation.core.y0_2

private class FontStyleSpec<T>(
    private val transitionDuration: Int
) : Function3<i0_2<*>, l_2, Int, A_2<T>> {

    override fun invoke(
        segment: i0_2<*>,
        composer: l_2,
        changed: Int
    ): A_2<T> {
        val composerImpl = composer as q_2
        composerImpl.U(878330602)
        // The same spec arguments serve any T; segment and changed are ignored, and q(false) must
        // follow the build.
        val animationSpec: y0_2<T> =
            androidx.compose.animation.core.e_2.f(transitionDuration, 6, null)
        composerImpl.q(false)
        return animationSpec
    }
}
