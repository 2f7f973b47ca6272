package app.context

/**
 * Identifies a kind of context element; kind tells the kinds apart.
 */
data class ContextKey(val kind: Int)
