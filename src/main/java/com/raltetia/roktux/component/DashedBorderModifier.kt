/*
 * Appends a dashed border to a given modifier from inside composition, converting the dp width and
 * radius to pixels with the current density and handing them to a drawWithCache block.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

internal class DashedBorderModifier(
    private val color: Color,
    private val strokeWidth: Dp,
    private val cornerRadiusDp: Dp,
) {
    @Composable
    operator fun invoke(
        composed: Modifier,
    ): Modifier {
        val density = LocalDensity.current
        val strokeWidthPx = density.run { strokeWidth.toPx() }
        // Because density is read here, a density change yields new pixel values and thus a new
        // remembered draw block.
        val radiusPx = density.run { cornerRadiusDp.toPx() }

        // The draw block is remembered for the pixel sizes and the color
        val drawBlock = remember(strokeWidthPx, radiusPx, color) {
            DashedBorderWithCache(strokeWidthPx, radiusPx, color)
        }

        val modifier = composed.then(
            Modifier.drawWithCache(drawBlock)
        )
        return modifier
    }
}
