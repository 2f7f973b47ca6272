/*
 * Groups device, OS and app metrics with an optional, untyped geolocation value; toString lists
 * all four fields.
 */
package app.metrics

data class FormattedBasicMetrics(val deviceMetrics: DeviceMetrics, val osMetrics: OperatingSystemMetrics, val appMetrics: AppMetrics, val geoLocationMetrics: Any? = null) {
    override fun toString() = "FormattedBasicMetrics(deviceMetrics=$deviceMetrics" +
        ", osMetrics=$osMetrics" +
        ", appMetrics=$appMetrics" +
        ", geoLocationMetrics=$geoLocationMetrics)"
}
