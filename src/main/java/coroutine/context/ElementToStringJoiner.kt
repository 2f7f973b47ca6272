/*
 * Folds modifier elements into one comma-separated string.
 */
package coroutine.context

import androidx.compose.ui.Modifier

/** Joins element strings with ", " for [CombinedContext.toString]. */
object ElementToStringJoiner : Function2<String, Modifier.Element, String> {
    /**
     * Example: "" with a gives "a", then b gives "a, b".
     */
    override fun invoke(acc: String, element: Modifier.Element): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"
}
