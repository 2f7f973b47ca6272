/*
 * Feeds an attribute through the sanitizers in array order, each getting the previous output; the
 * first null drops it and stops, and an empty array returns it unchanged.
 */
package app.metrics

internal fun applySanitizers(
    attribute: JsonAttribute,
    sanitizers: Array<Sanitizer>
): JsonAttribute? {
    var current: JsonAttribute? = attribute
    val len = sanitizers.size
    var i = 0
    while (i < len) {
        val sanitizer = sanitizers[i]
        current =
            current?.let { attr -> sanitizer.sanitize(attr) }
        if (current == null) {
            return null
        } else {
            i++
        }
    }
    return current
}
