package app.metrics

/**
 * The providers the metrics are read from: the basic metrics provider and the extra metrics.
 */
class MetricsProviders(
    @JvmField val basicMetricsProvider: Any?,
    @JvmField val extraMetrics: Any?
)
