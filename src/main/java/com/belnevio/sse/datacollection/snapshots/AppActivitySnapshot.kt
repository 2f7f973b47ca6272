/*
 * Maps each running process reported by the activity service source to an AppActivity, with every
 * number turned into a string.
 */
package com.belnevio.sse.datacollection.snapshots

import android.app.ActivityManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.AppActivity
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.sources.DataSources
import com.belnevio.sse.datacollection.sources.values.ActivityServiceValues

/**
 * The running processes the activity manager reports, one model per process.
 */
internal object AppActivitySnapshot : ISnapshot {
    override val snapshotType: Snapshots
        get() = Snapshots.APP_ACTIVITY

    override fun capture(): IDataModel {
        // A process list that cannot be read is treated as empty, giving an empty model.
        val processes = MMECore.instance.dataSources[DataSources.ACTIVITY_SERVICE]
            .getOrNull<List<ActivityManager.RunningAppProcessInfo>>(ActivityServiceValues.RUNNING_PROCESSES)
            ?: emptyList()
        return ModelListWrapper(processes.map {
            // packageName is the first package of the process, or null when pkgList is null or
            // empty. processActivityCount is the package count: two package names give "2", and a
            // null pkgList gives "0".
            AppActivity(
                name = it.processName,
                packageName = it.pkgList?.firstOrNull(),
                processId = it.pid.toString(),
                processActivityCount = (it.pkgList?.size ?: 0).toString()
            )
        })
    }
}
