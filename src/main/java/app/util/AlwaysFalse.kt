/*
 * A zero-argument predicate singleton whose invoke returns false on each call.
 */
package app.util

object AlwaysFalse : () -> Boolean {
    override fun invoke() = false
}
