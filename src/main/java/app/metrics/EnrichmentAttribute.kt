/*
 * Key–value pair whose value is non-null; MetricsHelper stores JSONObject.NULL for missing values.
 */
package app.metrics

data class EnrichmentAttribute(val key: String, val value: Any)
