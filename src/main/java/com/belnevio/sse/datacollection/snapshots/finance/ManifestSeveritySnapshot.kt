/*
 * Supplies the manifest severity snapshot through ISnapshot: capture returns captureModels' result
 * unchanged, a wrapper built with the default constructor, so callers get a MANIFEST_SEVERITY
 * snapshot carrying no data and needing no permissions.
 */
package com.belnevio.sse.datacollection.snapshots.finance

import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper

object ManifestSeveritySnapshot : ISnapshot {

    override fun capture(): IDataModel = captureModels()

    // No manifest severity data is collected; the wrapper holds no list
    fun captureModels(): ModelListWrapper<Any> {
        return ModelListWrapper()
    }

    override val snapshotType: Snapshots get() = Snapshots.MANIFEST_SEVERITY
}
