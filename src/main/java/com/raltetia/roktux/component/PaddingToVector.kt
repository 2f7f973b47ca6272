/*
 * Turns optional padding into a four-slot animation vector in dp, ordered start, top, end, bottom;
 * a null padding gives all zeros.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.LayoutDirection

private object PaddingToVector : Function1<PaddingValues?, AnimationVector4D> {
    /**
     * Start and end are always resolved as left-to-right, so PaddingValues(start = 8.dp) gives v1
     * = 8f whatever the layout's real direction.
     */
    override fun invoke(padding: PaddingValues?): AnimationVector4D =
        AnimationVector4D(
            if (padding != null) padding.calculateStartPadding(LayoutDirection.Ltr).value else 0f,
            if (padding != null) padding.calculateTopPadding().value else 0f,
            if (padding != null) padding.calculateEndPadding(LayoutDirection.Ltr).value else 0f,
            if (padding != null) padding.calculateBottomPadding().value else 0f
        )
}
