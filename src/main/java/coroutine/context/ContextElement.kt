/*
 * Wraps a three-argument function as a single modifier element that also carries inspector info
 * for tooling.
 */
package coroutine.context

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

class ContextElement(inspectorInfo: InspectorInfo.() -> Unit, val function: Function3<*, *, *, *>) : InspectorValueInfo(
    inspectorInfo
) , Modifier.Element
{

    // A leaf visits only itself, so folding calls operation once with this element.
    override fun <R> foldIn(initial: R, operation: Function2<R, Modifier.Element, R>): R = operation(initial, this)

    override fun all(predicate: Function1<Modifier.Element, Boolean>): Boolean = predicate(this)

    override infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedContext(this, other)
}
