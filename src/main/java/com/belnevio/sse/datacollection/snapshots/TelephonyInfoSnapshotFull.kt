package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot

/**
 * The telephony snapshot the repository hands out: [TelephonyInfoSnapshot]'s models with the cell,
 * location and subscriber fields that [TelephonyInfoSnapshotStl] adds.
 */
internal object TelephonyInfoSnapshotFull : ISnapshot {
    override val snapshotType: Snapshots
        get() = Snapshots.TELEPHONY_INFO

    override fun capture(): IDataModel = TelephonyInfoSnapshotStl.capture_2()
}
