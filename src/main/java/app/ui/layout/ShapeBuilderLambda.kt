package app.ui.layout

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TileMode
import kotlin.jvm.internal.Lambda

class ShapeBuilderLambda(
    val width: Float,
    val shapeType: TileMode,
    val height: Float,
    val clip: Boolean
) : Lambda<Unit>(1), (GraphicsLayerScope) -> Unit {
    override fun invoke(shape: GraphicsLayerScope) {
        val defaults = RectangleShape
        // Both sizes are scaled by the same shape.density factor, so a zero or negative factor
        // yields no BlurEffect.
        val heightPixels = width * shape.density
        val shapeWidth = height * shape.density
        // Only built when both scaled sizes are positive
        val shapeHeight =
            if (heightPixels > 0.0f && shapeWidth > 0.0f) BlurEffect(heightPixels, shapeWidth, shapeType) else null
        // Receives null whenever either scaled size is zero or negative.
        shape.renderEffect = shapeHeight
        shape.shape = defaults
        shape.clip = clip
    }
}
