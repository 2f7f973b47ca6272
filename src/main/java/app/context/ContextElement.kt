package app.context

/**
 * An element that is looked up by its [key].
 */
interface ContextElement {
    val key: ContextKey
}
