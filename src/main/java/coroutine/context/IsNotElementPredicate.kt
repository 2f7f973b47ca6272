package coroutine.context

import androidx.compose.ui.Modifier

/** Matches every element that is not a [ContextElement]. */
object IsNotElementPredicate : Function1<Modifier.Element, Boolean> {
    /**
     * In a CombinedContext's all(), one ContextElement anywhere makes the result false.
     */
    override fun invoke(element: Modifier.Element): Boolean = element !is ContextElement
}
