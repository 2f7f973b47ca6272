package com.raltetia.roktux.component

import L0.e_2
import androidx.compose.animation.core.r
import androidx.compose.foundation.layout.Q_2
import androidx.compose.foundation.layout.S_2

private object VectorToPadding : Function1<r, Q_2?> {
    override fun invoke(it: r): Q_2? =
        if (!e_2.a(it.a, 0f) || !e_2.a(it.b, 0f) || !e_2.a(it.c, 0f) || !e_2.a(it.d, 0f)) {
            S_2(it.a, it.b, it.c, it.d)
        } else {
            null
        }
}
