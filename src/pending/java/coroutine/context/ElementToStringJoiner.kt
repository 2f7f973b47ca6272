package coroutine.context

/** Joins element strings with ", " for [CombinedContext.toString]. */
object ElementToStringJoiner : Function2<String, ModifierElement, String> {
    /**
     * The first element gets no separator, so elements a, b, c give "a, b, c".
     */
    override fun invoke(acc: String, element: ModifierElement): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"
}
