/*
 * Holds device screen, maker, model, root, orientation and battery readings; only the root flag is
 * non-null.
 */
package app.metrics

data class DeviceMetrics(
    val screenWidth: Int?, val screenHeight: Int?,
    val manufacturer: String?, val modelIdentifier: String?, val isRooted: Boolean,
    val orientation: String?, val batteryLevel: Int?
)
