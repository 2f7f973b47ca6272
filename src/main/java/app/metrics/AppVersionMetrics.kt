/*
 * Pairs a nullable version with a nullable short version as a value record.
 */
package app.metrics

data class AppVersionMetrics(val version: String?, val shortVersion: String?)
