/*
 * Builds the drawWithCache result by handing a DashedBorderDraw, made from the same pixel sizes
 * and color, to onDrawWithContent, so each draw pass paints the content and then the dashed
 * border.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color

internal class DashedBorderWithCache(
    private val strokeWidthPx: Float,
    private val cornerRadiusPx: Float,
    private val color: Color,
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        return cacheDrawScope.run {
            onDrawWithContent(DashedBorderDraw(strokeWidthPx, cornerRadiusPx, color))
        }
    }
}
