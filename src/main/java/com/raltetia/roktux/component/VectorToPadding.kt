/*
 * Turns a four-slot animation vector back into padding, ordered start, top, end, bottom, in dp.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

private object VectorToPadding : Function1<AnimationVector4D, PaddingValues?> {
    override fun invoke(vector: AnimationVector4D): PaddingValues? =
        if (vector.v1.dp != 0.dp || vector.v2.dp != 0.dp || vector.v3.dp != 0.dp || vector.v4.dp != 0.dp) {
            PaddingValues(start = vector.v1.dp, top = vector.v2.dp, end = vector.v3.dp, bottom = vector.v4.dp)
        } else {
            // An all-zero vector gives null, mirroring PaddingToVector, so a null padding survives
            // a round trip.
            null
        }
}
