package app.config

/**
 * The configuration of one server revision: beacon and event size limits in KiB and whether
 * capturing is on.
 */
data class ServerConfiguration(
    val revision: Long,
    val maxBeaconSizeKib: Int,
    val maxEventSizeKib: Int,
    val capture: Boolean
)
