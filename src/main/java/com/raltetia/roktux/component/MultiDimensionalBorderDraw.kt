/*
 * Draws the content and then a rounded border whose four sides may each have their own stroke
 * width, with one corner radius shared by all corners. Each side is a straight line and each
 * corner a quarter arc. All eight pieces are built as local lambdas over the current size and run
 * clockwise from the top edge. strokeWidthsPx must hold at least four entries, read as top, right,
 * bottom, left; fewer throws on indexing. The optional pathEffect is applied to every line and
 * arc.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class MultiDimensionalBorderDraw(
    private val strokeWidthsPx: List<Float>,
    private val color: Color,
    private val cornerRadiusPx: Float,
    private val pathEffect: PathEffect?,
): (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        contentDrawScope.run {
            drawContent()
            // The top and bottom lines stop short of each corner by the radius plus half the
            // neighbouring stroke. Example: width 200, radius 8, left and right widths 4: the top
            // line runs from x 10 to x 190 at y equal to half the top width.
            val width = size.width
            val height = size.height

            // Stroke widths are ordered top, right, bottom, left; sides without width are drawn transparent
            val top = {
                val borderColor = if (strokeWidthsPx[0] > 0) color else Color.Transparent
                val startX = cornerRadiusPx + strokeWidthsPx[3] / 2f
                val startY = strokeWidthsPx[0] / 2f
                val endX = width - cornerRadiusPx - strokeWidthsPx[1] / 2f
                val endY = strokeWidthsPx[0] / 2f

                drawLine(
                    color = borderColor,
                    start = Offset(startX, startY),
                    end = Offset(endX, endY),
                    strokeWidth = strokeWidthsPx[0],
                    pathEffect = pathEffect
                )
            }

            // The arc's bounding square is twice the radius, pinned to the right edge and inset by
            // half the right stroke; with width 200, radius 8 and right width 4, its left is x
            // 182. Angles run clockwise from three o'clock, so 270 to 360 traces the top-right
            // quarter. Arcs take the border color regardless of side widths and use the thinner of
            // the two adjoining widths.
            val topRight = {
                val arcTopLeft = Offset(
                    x = width - cornerRadiusPx * 2f - strokeWidthsPx[1] / 2f,
                    y = strokeWidthsPx[0] / 2f
                )
                val arcSize = Size(
                    cornerRadiusPx * 2f,
                    cornerRadiusPx * 2f
                )
                val cornerStroke = Stroke(
                    width = minOf(strokeWidthsPx[0], strokeWidthsPx[1]),
                    pathEffect = pathEffect
                )
                drawArc(
                    color = color,
                    startAngle = 270.0f,
                    sweepAngle = 90.0f,
                    useCenter = false,
                    topLeft = arcTopLeft,
                    size = arcSize,
                    style = cornerStroke
                )
            }

            // The right line spans y from the radius to height minus the radius, at x inset by
            // half its own width.
            val right = {
                val borderColor = if (strokeWidthsPx[1] > 0) color else Color.Transparent
                val startX = width - strokeWidthsPx[1] / 2f
                val startY = cornerRadiusPx
                val endX = width - strokeWidthsPx[1] / 2f
                val endY = height - cornerRadiusPx

                drawLine(
                    color = borderColor,
                    start = Offset(startX, startY),
                    end = Offset(endX, endY),
                    strokeWidth = strokeWidthsPx[1],
                    pathEffect = pathEffect
                )
            }

            // Sweeps 0 to 90 degrees, three to six o'clock, in a square inset from the
            // bottom-right by half the right and bottom strokes.
            val rightBottom = {
                val arcTopLeft = Offset(
                    x = width - cornerRadiusPx * 2f - strokeWidthsPx[1] / 2f,
                    y = height - cornerRadiusPx * 2f - strokeWidthsPx[2] / 2f
                )
                val arcSize = Size(
                    cornerRadiusPx * 2f,
                    cornerRadiusPx * 2f
                )
                val cornerStroke = Stroke(
                    width = minOf(strokeWidthsPx[1], strokeWidthsPx[2]),
                    pathEffect = pathEffect
                )
                drawArc(
                    color = color,
                    startAngle = 0f,
                    sweepAngle = 90.0f,
                    useCenter = false,
                    topLeft = arcTopLeft,
                    size = arcSize,
                    style = cornerStroke
                )
            }

            // Runs right to left, so the outline keeps its clockwise direction, which decides
            // where a path effect's dashes start.
            val bottom = {
                val borderColor = if (strokeWidthsPx[2] > 0) color else Color.Transparent
                val startX = width - cornerRadiusPx - strokeWidthsPx[1] / 2f
                val startY = height - strokeWidthsPx[2] / 2f
                val endX = cornerRadiusPx + strokeWidthsPx[3] / 2f
                val endY = height - strokeWidthsPx[2] / 2f

                drawLine(
                    color = borderColor,
                    start = Offset(startX, startY),
                    end = Offset(endX, endY),
                    strokeWidth = strokeWidthsPx[2],
                    pathEffect = pathEffect
                )
            }

            // Sweeps 90 to 180 degrees, six to nine o'clock, at the left edge inset by half the
            // left stroke.
            val bottomLeft = {
                val arcTopLeft = Offset(
                    x = strokeWidthsPx[3] / 2f,
                    y = height - cornerRadiusPx * 2f - strokeWidthsPx[2] / 2f
                )
                val arcSize = Size(
                    cornerRadiusPx * 2f,
                    cornerRadiusPx * 2f
                )
                val cornerStroke = Stroke(
                    width = minOf(strokeWidthsPx[2], strokeWidthsPx[3]),
                    pathEffect = pathEffect
                )
                drawArc(
                    color = color,
                    startAngle = 90f,
                    sweepAngle = 90.0f,
                    useCenter = false,
                    topLeft = arcTopLeft,
                    size = arcSize,
                    style = cornerStroke
                )
            }

            // Runs bottom to top at x equal to half the left width, spanning the same
            // radius-trimmed range as the right side.
            val left = {
                val borderColor = if (strokeWidthsPx[3] > 0) color else Color.Transparent
                val startX = strokeWidthsPx[3] / 2f
                val startY = height - cornerRadiusPx
                val endX = strokeWidthsPx[3] / 2f
                val endY = cornerRadiusPx

                drawLine(
                    color = borderColor,
                    start = Offset(startX, startY),
                    end = Offset(endX, endY),
                    strokeWidth = strokeWidthsPx[3],
                    pathEffect = pathEffect
                )
            }

            // Sweeps 180 to 270 degrees, nine to twelve o'clock, inset from the top-left by half
            // the left and top strokes.
            val leftTop = {
                val arcTopLeft = Offset(
                    x = strokeWidthsPx[3] / 2f,
                    y = strokeWidthsPx[0] / 2f
                )
                val arcSize = Size(
                    cornerRadiusPx * 2f,
                    cornerRadiusPx * 2f
                )
                val cornerStroke = Stroke(
                    width = minOf(strokeWidthsPx[3], strokeWidthsPx[0]),
                    pathEffect = pathEffect
                )
                drawArc(
                    color = color,
                    startAngle = 180f,
                    sweepAngle = 90.0f,
                    useCenter = false,
                    topLeft = arcTopLeft,
                    size = arcSize,
                    style = cornerStroke
                )
            }

            // Pieces are drawn in this list order, so where neighbouring strokes overlap, later
            // ones paint over earlier ones.
            listOf(
                top, topRight, right, rightBottom, bottom, bottomLeft, left, leftTop
            ).forEach { drawStroke ->
                drawStroke()
            }
        }
    }
}
