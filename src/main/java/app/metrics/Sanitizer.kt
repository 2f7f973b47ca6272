package app.metrics

/**
 * One step of the attribute sanitizer chain: returns the attribute, changed or not, or null to drop
 * it.
 */
internal interface Sanitizer {
    fun sanitize(attribute: JsonAttribute): JsonAttribute?
}
