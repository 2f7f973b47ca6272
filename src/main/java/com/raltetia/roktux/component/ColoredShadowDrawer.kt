/*
 * Paints a solid, optionally blurred rounded-rectangle shadow behind a component from inside a
 * DrawScope. The shadow rectangle is the component bounds grown by spread on every side and
 * shifted by the offsets. It is drawn through a Difference clip of the component's own rounded
 * outline, so nothing lands inside the component. The canvas is saved before clipping and restored
 * in a finally block, so the clip never outlives one call.
 */
package com.raltetia.roktux.component

import android.graphics.BlurMaskFilter

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class ColoredShadowDrawer(
    private val spread: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val color: Color,
    private val blurRadius: Dp,
    private val cornerRadiusDp: Dp,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.apply {
            val canvas = drawContext.canvas
            val shadowPaint = Paint()

            val expandedSpread = spread.toPx()

            // Example: width 100 px, spread 4 px and offsetX 2 px give left -2 and right 106; a
            // negative spread shrinks the rectangle instead.
            val left: Float = -expandedSpread + offsetX.toPx()
            val top: Float = -expandedSpread + offsetY.toPx()
            val right: Float = size.width + expandedSpread + offsetX.toPx()
            val bottom: Float = size.height + expandedSpread + offsetY.toPx()

            val shadowColorArgb = color.toArgb()

            shadowPaint.asFrameworkPaint().color = shadowColorArgb

            // With a zero radius no mask filter is set, and the shadow has hard edges.
            if (blurRadius != 0.dp) {
                shadowPaint.asFrameworkPaint().maskFilter = BlurMaskFilter(
                    /* radius = */ blurRadius.toPx(),
                    /* style = */ BlurMaskFilter.Blur.NORMAL
                )
            }

            // Outline of the component itself; the shadow is only drawn outside of it
            val shadowPath: Path = Path().apply {
                val radiusPx = cornerRadiusDp.toPx()
                addRoundRect(
                    RoundRect(
                        left = 0f,
                        top = 0f,
                        right = size.width,
                        bottom = size.height,
                        cornerRadius = CornerRadius(radiusPx, radiusPx)
                    )
                )
            }

            val containerInstance = drawContext
            val savedState = containerInstance.size
            containerInstance.canvas.save()

            try {
                val layerCanvas = containerInstance.canvas
                // Difference removes the component's interior from the drawable area, so an offset
                // shadow is visible only where it sticks out past the outline.
                layerCanvas.clipPath(shadowPath, ClipOp.Difference)
                val newShadowPath = Path()
                // The shadow reuses the component's corner radius unchanged, even when spread
                // enlarges the rectangle.
                val offsetRadius = cornerRadiusDp.toPx()
                newShadowPath.apply {
                    addRoundRect(
                        RoundRect(
                            left = left,
                            top = top,
                            right = right,
                            bottom = bottom,
                            cornerRadius = CornerRadius(offsetRadius, offsetRadius)
                        )
                    )
                }
                canvas.drawPath(newShadowPath, shadowPaint)
            } finally {
                containerInstance.canvas.restore()
                containerInstance.size = savedState
            }
        }
    }

}
