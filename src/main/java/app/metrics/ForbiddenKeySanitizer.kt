/*
 * Drops attributes whose key exactly matches one of the configured forbidden keys, logging the key
 * and the whole forbidden list at debug level; any other attribute passes through unchanged.
 */
package app.metrics

import app.diagnostics.DtxLogger

internal class ForbiddenKeySanitizer(private val forbiddenKeys: Array<String>) : Sanitizer {
    override fun sanitize(attribute: JsonAttribute): JsonAttribute? {
        val key = attribute.key
        return if (forbiddenKeys.contains(key)) {
            DtxLogger.debug(
                "dtxEnrichment",
                "sanitation: key '" + key + (
                    "' is among forbidden keys " +
                        forbiddenKeys.toList() +
                        " and thus dropped"
                )
            )
            null
        } else {
            attribute
        }
    }
}
