/*
 * Maps any value to its runtime class name; a null value yields the text "null".
 */
package app.metrics

object ClassNameMapper : Function1<Any?, String> {
    override fun invoke(value: Any?): String = value?.javaClass?.getName().toString()
}
