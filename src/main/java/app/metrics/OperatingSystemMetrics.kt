/*
 * Holds the operating system name and version, both nullable.
 */
package app.metrics

data class OperatingSystemMetrics(val name: String?, val version: String?)
