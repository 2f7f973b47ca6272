package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.raltetia.modelmapper.uimodel.BorderStyleUiModel

/**
 * Wraps the incoming modifier with a MultiDimensionalBorderDraw; widths and corner radius are
 * converted through the density read on each invoke.
 */
private class MultiDimensionalBorderModifier(
    private val strokeWidths: List<Float>,
    private val strokeStyle: BorderStyleUiModel,
    private val cornerRadiusDp: Float,
    private val color: Color
) {

    @Composable
    operator fun invoke(target: Modifier): Modifier {
        val density = LocalDensity.current
        // Each width is converted on its own, and an empty list stays empty.
        val widths = strokeWidths.map { with(density) { it.dp.toPx() } }
        val cornerRadiusPx = with(density) { cornerRadiusDp.dp.toPx() }
        // Dashed borders use 10-pixel dashes separated by 10-pixel gaps
        val pathEffect = if (strokeStyle == BorderStyleUiModel.Dashed) {
            PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        } else {
            // Every style other than Dashed gives null.
            null
        }
        val modifier = target.then(
            Modifier.drawWithCache {
                onDrawWithContent(MultiDimensionalBorderDraw(widths, color, cornerRadiusPx, pathEffect))
            }
        )
        return modifier
    }
}
