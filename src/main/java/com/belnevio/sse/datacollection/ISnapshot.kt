package com.belnevio.sse.datacollection

import com.belnevio.sse.datacollection.snapshots.Snapshots

/**
 * A collector of one kind of device data.
 */
interface ISnapshot {
    /** Which snapshot this is. */
    val snapshotType: Snapshots

    /** Collects the data now. */
    fun capture(): IDataModel
}
