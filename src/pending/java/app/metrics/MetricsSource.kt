/*
 * Turns one of five kinds of input into EnrichmentAttribute entries for the MetricsProvider
 * interface. Each public constructor stores its argument with a kind code, and attributes()
 * switches on that code and casts the stored source back to the matching type. A fresh list is
 * built on every call.
 */
package app.metrics

import app.support.ObjectWrapper
import listener.IndexedClickListener
import network.NetworkMonitor
import session.SessionInformation

internal class MetricsSource private constructor(
    private val kind: Int,
    private val source: Any
) : MetricsProvider {
    constructor(applicationId: String) :
        this(2, applicationId)

    constructor(networkMetricsProvider: IndexedClickListener) :
        this(1, networkMetricsProvider)

    constructor(sessionInformationMetrics: SessionInformation) :
        this(3, sessionInformationMetrics)

    constructor(metrics: TimingMetrics) :
        this(4, metrics)

    constructor(formattedBasicMetrics: FormattedBasicMetrics) :
        this(0, formattedBasicMetrics)

    // kind selects which source the attributes are read from
    override fun attributes(): List<EnrichmentAttribute> =
        when (kind) {
            0 -> buildList<EnrichmentAttribute> {
                val formatted = source as FormattedBasicMetrics
                val device = formatted.deviceMetrics
                // Screen size, orientation and battery are left out when null, while manufacturer,
                // model and OS fields are always emitted, as JSON null if missing.
                addIfNotNull("device.screen.width", device.screenWidth)
                addIfNotNull("device.screen.height", device.screenHeight)
                addAttribute("device.manufacturer", device.manufacturer)
                addAttribute(
                    "device.model.identifier",
                    device.modelIdentifier
                )
                addAttribute("device.is_rooted", device.isRooted)
                addIfNotNull("device.orientation", device.orientation)
                addIfNotNull("device.battery.level", device.batteryLevel)
                val os = formatted.osMetrics
                addAttribute("os.name", os.name)
                addAttribute("os.version", os.version)
                val app = formatted.appMetrics
                val version = app.appVersionFormatted
                // Both version keys are skipped when the version record is missing, but a record
                // with null fields still emits JSON nulls.
                if (version != null) {
                    addAttribute("app.version", version.version)
                    addAttribute("app.short_version", app.appVersionFormatted.shortVersion)
                }
                addAttribute("app.bundle", app.bundle)
            }

            1 -> buildList<EnrichmentAttribute> {
                val monitor =
                    (source as IndexedClickListener).owner as NetworkMonitor
                val networkType = (monitor.networkTypeProvider as ObjectWrapper).getNetworkType()
                // The when covers every NetworkType value without an else, so s is never null and
                // addIfNotNull always adds the key.
                val s = when (networkType) {
                    NetworkType.WIFI -> "wifi"
                    NetworkType.CELL -> "cell"
                    NetworkType.WIRED -> "wired"
                    NetworkType.UNKNOWN -> "unknown"
                    NetworkType.UNAVAILABLE -> "unavailable"
                }
                addIfNotNull("network.connection.type", s)
            }

            2 -> buildList<EnrichmentAttribute> {
                addIfNotNull("dt.rum.schema_version", "0.13.0")
                addIfNotNull(
                    "dt.rum.agent.version",
                    "8.305.1.1005"
                )
                addIfNotNull("dt.rum.agent.type", "android")
                addIfNotNull("dt.rum.application.id", source as String)
            }

            3 -> buildList<EnrichmentAttribute> {
                val info = source as SessionInformation
                addAttribute("dt.rum.instance.id", info.instanceId.toString())
                addAttribute("dt.rum.sid", info.sessionId.toString())
            }

            else -> buildList<EnrichmentAttribute> {
                val metrics = source as TimingMetrics
                addAttribute("start_time", metrics.startTime)
                addAttribute(
                    "duration",
                    metrics.duration.inWholeMilliseconds
                )
            }
        }
}
