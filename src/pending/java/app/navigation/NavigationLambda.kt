/*
 * A three-argument function object whose behaviour depends on kind, with the captured value cast
 * to a different type in each branch. Kind 0 adds one named argument to an HttpFetcher's route,
 * either as a path placeholder or as a query parameter. Kind 1 passes a measured result to
 * Joiner.layout. Kind 2 caches a value in a composition group, and any other kind builds a Y_2
 * from the captured value and p2.
 */
package app.navigation

import androidx.compose.animation.B_2
import androidx.compose.animation.core.j_2
import androidx.compose.foundation.layout.D_2
import androidx.compose.foundation.layout.f0_2
import androidx.compose.ui.layout.J_2
import androidx.compose.ui.layout.M_2
import androidx.compose.ui.platform.Y_2
import app.net.HttpFetcher
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import lambdas.PlaceAction
import measure.MeasureBounds
import navtype.ArgumentType
import navtype.MonitorMode
import runtime.GroupComposer
import runtime.Slots
import runtime.TouchSnapshot
import util.ComposeInputHandlerWrapper
import coroutine.context.Joiner

class NavigationLambda(val captured: Any, val kind: Int) :
    Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 to p3 are cast per branch, so callers must pass the types that branch expects.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val index = (p1 as Number).toInt()
            val name = p2 as String
            val route = p3 as ArgumentType
            val method = captured as HttpFetcher
            // Required arguments go into the path, the others become query parameters
            when (j_2.c(if (route !is MonitorMode && !(method.callback as KSerializer<*>).descriptor.isElementOptional(index)) 1 else 2)) {
                0 -> {
                    val quoted = Joiner.wrap("{", '}', name)
                    // uri must already hold a String, and each call appends one segment to it.
                    method.uri = "${method.uri as String}/$quoted"
                }
                1 -> {
                    // The value is a placeholder named after the argument, so "page" gives
                    // page={page}.
                    method.appendQueryParam(name, "{$name}")
                }
            }
            // Kind 0 returns Unit whichever branch ran.
            Unit
        }
        1 -> {
            val scope = p1 as M_2
            // p3's value is passed to p2's n, and the result's fields feed the layout call.
            val resolved = (p2 as J_2).n((p3 as MeasureBounds).value)
            Joiner.layout(scope, resolved.a_4, resolved.b_2, PlaceAction(14, resolved, captured as B_2))
        }
        2 -> {
            val arg1 = p1 as ComposeInputHandlerWrapper
            val state = p2 as TouchSnapshot
            val flag = (p3 as Number).toInt()
            val local = state as GroupComposer
            // The fixed key and the endGroup below must stay paired, so no early return may come
            // between them.
            local.startGroup(-1415685722)
            val target = captured as f0_2
            val changed = local.changed(target)
            var current = local.rememberedValue()
            // A new D_2 is made only when target changed or nothing is remembered yet; otherwise
            // the cached one is reused across recompositions.
            if (changed || current == Slots.EMPTY) {
                current = D_2(target)
                local.updateRememberedValue(current)
            }
            val result = current as D_2
            local.endGroup(false)
            result
        }
        else -> {
            // p1 is only cast and p3 is ignored in this branch.
            val arg1 = p1 as kotlinx.coroutines.selects.g_2
            Y_2(11, captured as na.d_2, p2)
        }
    }
}
