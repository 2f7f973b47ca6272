package app.ui.layout

import c0.N_2
import c0.Q_2
import c0.q_2
import kotlin.jvm.internal.Lambda

class ShapeBuilderLambda(
    val width: Float,
    val shapeType: Int,
    val height: Float,
    val clip: Boolean
) : Lambda<Unit>(1), (Q_2) -> Unit {
    override fun invoke(shape: Q_2) {
        val defaults = N_2.a
        // Both sizes are scaled by the same shape.y.b() factor, so a zero or negative factor
        // yields no q_2.
        val heightPixels = width * shape.y.b()
        val shapeWidth = height * shape.y.b()
        // Only built when both scaled sizes are positive
        val shapeHeight =
            if (heightPixels > 0.0f && shapeWidth > 0.0f) q_2(heightPixels, shapeWidth, shapeType) else null
        // Receives null whenever either scaled size is zero or negative.
        shape.d(shapeHeight)
        shape.h(defaults)
        shape.c(clip)
    }
}
