package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

private object VectorToPadding : Function1<AnimationVector4D, PaddingValues?> {
    override fun invoke(it: AnimationVector4D): PaddingValues? =
        if (it.v1.dp != 0.dp || it.v2.dp != 0.dp || it.v3.dp != 0.dp || it.v4.dp != 0.dp) {
            PaddingValues(start = it.v1.dp, top = it.v2.dp, end = it.v3.dp, bottom = it.v4.dp)
        } else {
            null
        }
}
