package coroutine.context

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

class ContextElement(inspectorInfo: InspectorInfo.() -> Unit, val function: Function3<*, *, *, *>) : InspectorValueInfo(
    inspectorInfo
) , ModifierElement
{

    // As a leaf, this element has the operation applied to it exactly once.
    override fun <R> foldIn(initial: R, operation: Function2<R, ModifierElement, R>): R = operation(initial, this)

    override fun all(predicate: Function1<ModifierElement, Boolean>): Boolean = Joiner.all(this, predicate)

    override infix fun then(other: Modifier): Modifier = Joiner.join(this, other)
}
