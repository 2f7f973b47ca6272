package com.raltetia.roktux.component

import L.l_2
import L.q_2
import L0.b
import W.o_2
import Z.d_2
import android.graphics.DashPathEffect
import androidx.compose.ui.draw.a_2
import androidx.compose.ui.platform.g0_2
import c0.k_2
import com.raltetia.modelmapper.uimodel.BorderStyleUiModel

/**
 * Wraps the incoming modifier with a BorderDrawLambda; widths and corner radius are converted
 * through the b read on each invoke.
 */
private class MultiDimensionalBorderModifier(
    private val strokeWidths: List<Float>,
    private val strokeStyle: BorderStyleUiModel,
    private val cornerRadiusDp: Float,
    private val color: Long
) : (o_2, l_2, Int) -> o_2 {

    override fun invoke(target: o_2, composer: l_2, changed: Int): o_2 {
        val composerImpl = composer as q_2
        composerImpl.U(65597006)
        val density = composerImpl.k(g0_2.f) as b
        // Each width is converted on its own, and an empty list stays empty.
        val widths = strokeWidths.map { density.H(it) }
        val cornerRadiusPx = density.H(cornerRadiusDp)
        // Dashed borders use 10-pixel dashes separated by 10-pixel gaps
        val pathEffect = if (strokeStyle == BorderStyleUiModel.Dashed) {
            k_2(DashPathEffect(floatArrayOf(10f, 10f), 0f))
        } else {
            // Every style other than Dashed gives null.
            null
        }
        val modifier = target.then(
            a_2.b { cacheDrawScope: d_2 ->
                cacheDrawScope.a(BorderDrawLambda(widths, color, cornerRadiusPx, pathEffect))
            }
        )
        composerImpl.q(false)
        return modifier
    }
}
