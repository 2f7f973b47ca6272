/*
 * Carries the app's optional formatted version and bundle value as one immutable record.
 */
package app.metrics

data class AppMetrics(
    val appVersionFormatted: AppVersionMetrics?,
    val bundle: String?
)
