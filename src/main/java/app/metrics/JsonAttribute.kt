/*
 * Key and non-null value pair that sanitizers inspect, pass on or drop.
 */
package app.metrics

data class JsonAttribute(val key: String, val value: Any)
