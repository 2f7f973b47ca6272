package com.raltetia.roktux.component

import androidx.compose.animation.core.r
import androidx.compose.foundation.layout.Q_2
import androidx.compose.foundation.layout.S_2

private object PaddingToVector : Function1<Q_2?, r> {
    /**
     * A null padding maps to all-zero components, which VectorToPadding turns back into null.
     */
    override fun invoke(padding: Q_2?): r =
        r(
            if (padding != null) (padding as S_2).b else 0f,
            if (padding != null) (padding as S_2).b else 0f,
            if (padding != null) (padding as S_2).b else 0f,
            if (padding != null) (padding as S_2).b else 0f
        )
}
