package com.belnevio.sse.core.ids

/**
 * Finds the [IDeviceId] of each [IDs] value.
 */
interface IDeviceIdRepository {
    operator fun get(id: IDs): IDeviceId
}
