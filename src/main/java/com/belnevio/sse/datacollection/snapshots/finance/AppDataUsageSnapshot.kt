package com.belnevio.sse.datacollection.snapshots.finance

import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper

/**
 * Snapshot for the app data usage. It collects no data and returns a wrapper without a list.
 */
object AppDataUsageSnapshot : ISnapshot {

    override fun capture(): IDataModel = captureModels()

    /**
     * Each call returns a new wrapper that carries no list, whatever the device state.
     */
    fun captureModels(): ModelListWrapper<Any> = ModelListWrapper()

    override val snapshotType: Snapshots get() = Snapshots.APP_DATA_USAGE
}
