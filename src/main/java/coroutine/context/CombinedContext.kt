/*
 * Joins two modifiers into one tree node so that a chain built with then can be walked in order:
 * left before right for foldIn, any and all, and right before left for foldOut.
 */
package coroutine.context

import androidx.compose.ui.Modifier

/** Pair of modifiers, folded left first and then right. */
class CombinedContext(
    val left: Modifier,
    val right: Modifier,
) : Modifier
{
    override fun <R> foldIn(initial: R, operation: Function2<R, Modifier.Element, R>): R =
        right.foldIn(left.foldIn(initial, operation), operation)

    override fun <R> foldOut(initial: R, operation: Function2<Modifier.Element, R, R>): R =
        left.foldOut(right.foldOut(initial, operation), operation)

    override fun any(predicate: Function1<Modifier.Element, Boolean>): Boolean = left.any(predicate) || right.any(predicate)

    override fun all(predicate: Function1<Modifier.Element, Boolean>): Boolean = left.all(predicate) && right.all(predicate)

    // Chaining with the empty Modifier returns this node unchanged; anything else nests this node
    // as the left side.
    override infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedContext(this, other)

    // Example: elements a and b give "[a, b]".
    override fun toString(): String = "[" + foldIn("", ElementToStringJoiner) + "]"

    override fun equals(other: Any?): Boolean =
        other is CombinedContext && left == other.left && right == other.right

    override fun hashCode(): Int = left.hashCode() + 31 * right.hashCode()
}
