package coroutine.context

/** Matches every element that is not a [ContextElement]. */
object IsNotElementPredicate : Function1<ModifierElement, Boolean> {
    /**
     * In a CombinedContext's all(), one ContextElement anywhere makes the result false.
     */
    override fun invoke(element: ModifierElement): Boolean = element !is ContextElement
}
