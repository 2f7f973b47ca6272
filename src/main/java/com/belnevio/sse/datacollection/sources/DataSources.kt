package com.belnevio.sse.datacollection.sources

/**
 * The data sources of the SDK.
 */
enum class DataSources {
    ACCELEROMETER,
    ACCOUNTS,
    ACTIVITY_SERVICE,
    GPS,
    MALWARE,
    FRIDA,
    ROOT
}
