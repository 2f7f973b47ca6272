package app.context

import app.lifecycle2.ContextKey

/**
 * An element that is looked up by its [key].
 */
interface ContextElement {
    val key: ContextKey
}
