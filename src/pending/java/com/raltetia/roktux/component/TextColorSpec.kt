package com.raltetia.roktux.component

import L.l_2
import L.q_2
import androidx.compose.animation.core.A_2
import androidx.compose.animation.core.i0_2
import androidx.compose.animation.core.y0_2

private class TextColorSpec<T>(
    private val transitionDuration: Int
) : Function3<i0_2<*>, l_2, Int, A_2<T>> {

    override fun invoke(
        segment: i0_2<*>,
        composer: l_2,
        changed: Int
    ): A_2<T> {
        val composerImpl = composer as q_2
        composerImpl.U(2123224536)
        // Works for any T with identical arguments; segment and changed go unread, and q(false)
        // must still run last.
        val animationSpec: y0_2<T> =
            androidx.compose.animation.core.e_2.f(transitionDuration, 6, null)
        composerImpl.q(false)
        return animationSpec
    }
}
