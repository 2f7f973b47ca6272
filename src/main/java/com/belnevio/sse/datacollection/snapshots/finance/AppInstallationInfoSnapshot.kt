/*
 * Supplies an installed-app snapshot through ISnapshot: capture hands off to captureModels, whose
 * wrapper comes from the default constructor, so nothing is read from the device and no permission
 * is checked.
 */
package com.belnevio.sse.datacollection.snapshots.finance

import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper

object AppInstallationInfoSnapshot : ISnapshot {

    override fun capture(): IDataModel = captureModels()

    // No installation data is collected; the wrapper holds no list
    fun captureModels(): ModelListWrapper<Any> = ModelListWrapper()

    override val snapshotType: Snapshots get() = Snapshots.APP_INSTALLED_LIST
}
