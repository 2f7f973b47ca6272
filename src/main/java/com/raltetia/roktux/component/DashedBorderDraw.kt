/*
 * Draws the component content first and then a dashed rounded-rectangle outline over it with the
 * given width, radius and color.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class DashedBorderDraw(
    private val strokeWidthPx: Float,
    private val cornerRadiusPx: Float,
    private val color: Color,
): (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        contentDrawScope.run {
            drawContent()
            // Dashes are 10 px drawn and 10 px skipped, starting at the beginning of a dash.
            val pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(10f, 10f),
                phase = 0f
            )
            val stroke = Stroke(
                width = strokeWidthPx,
                pathEffect = pathEffect
            )

            // No size is passed, so the rectangle covers the whole draw size, and the stroke is
            // centered on its edge.
            drawRoundRect(
                color = color,
                topLeft = Offset.Zero,
                cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
                style = stroke
            )
        }
    }
}
