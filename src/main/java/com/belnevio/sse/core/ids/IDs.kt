package com.belnevio.sse.core.ids

/**
 * The device identifiers the SDK reads.
 */
enum class IDs {
    Android,
    Gsf,
    P2PAddressFromOS,
    P2PAddressFromIpCmd,
    P2PAddressFromNetInterface,
    P2PAddressFromFileLoc,
    Hardware,
    Anomaly,
    Drm,
    Gdis,
    Resilient,
    Advertising
}
