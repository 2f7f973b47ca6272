package com.raltetia.roktux.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Composable modifier body: converts dp values to pixels with the current density before building
 * the border.
 */
internal class DashedBorderModifier(
    private val color: Color,
    private val strokeWidth: Dp,
    private val cornerRadiusDp: Dp,
) : (Modifier, Composer, Int) -> Modifier {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        composed: Modifier,
        composer: Composer,
        i: Int
    ): Modifier {
        // Must be balanced by endReplaceableGroup before returning, or the composer's group
        // structure breaks.
        composer.startReplaceableGroup(881283341)
        val density = composer.consume(LocalDensity)
        val strokeWidthPx = density.run { strokeWidth.toPx() }
        val radiusPx = density.run { cornerRadiusDp.toPx() }

        // The draw block is remembered for the pixel sizes and the color
        val keysChanged = composer.changed(strokeWidthPx as Any) or
            composer.changed(radiusPx as Any) or
            composer.changed(color)
        // The stored block is reused unless a key changed or nothing was stored yet, which
        // Composer.Empty signals.
        var drawBlock = composer.rememberedValue()
        if (keysChanged || drawBlock == Composer.Empty) {
            drawBlock = DashedBorderWithCache(strokeWidthPx, radiusPx, color)
            composer.updateRememberedValue(drawBlock)
        }

        @Suppress("UNCHECKED_CAST")
        val modifier = composed.then(
            Modifier.drawWithCache(drawBlock as (CacheDrawScope) -> DrawResult)
        )
        composer.endReplaceableGroup()
        return modifier
    }
}
