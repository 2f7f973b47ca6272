/*
 * Reads the accelerometer source's snapshot value and wraps it in a list model, so the payload
 * gets either one entry or none.
 */
package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.AccelerometerModel
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.sources.DataSources
import com.belnevio.sse.datacollection.sources.values.AccelerometerValues

/**
 * The total acceleration and whether the device is moving, from the accelerometer source.
 */
internal object AccelerometerSnapshot : ISnapshot {
    override val snapshotType: Snapshots
        get() = Snapshots.ACCELEROMETER

    override fun capture(): IDataModel {
        val model = MMECore.instance.dataSources[DataSources.ACCELEROMETER]
            .getOrNull<AccelerometerModel>(AccelerometerValues.SNAPSHOT)
        // listOfNotNull turns a missing or unreadable reading into an empty list rather than a
        // null entry.
        return ModelListWrapper(listOfNotNull(model))
    }
}
