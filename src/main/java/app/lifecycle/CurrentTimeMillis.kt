/*
 * Supplies the current wall-clock time in milliseconds as a no-argument function value.
 */
package app.lifecycle

object CurrentTimeMillis : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
