package com.belnevio.sse.core.ids

/**
 * One device identifier: read fresh ([id], [idOrNull]) or from the last value read
 * ([idFromCache], [idFromCacheOrNull]); [storageKey] is the key it is stored under.
 */
interface IDeviceId {
    val storageKey: String

    fun id(): String

    fun idOrNull(): String?

    fun idFromCache(): String

    fun idFromCacheOrNull(): String?
}
