/*
 * Builds a one-element list holding a root-detection result, read as the deep root log from the
 * ROOT data source and copied field by field into a RootModel. A failed lookup goes, with that
 * same source, to handleException. It turns two known signature-file errors into a compromised
 * model and anything else into a default model.
 */
package com.belnevio.sse.datacollection.snapshots

import com.belnevio.InMobileException
import com.belnevio.RootLog
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.RootModel
import com.belnevio.sse.datacollection.sources.DataSources
import com.belnevio.sse.datacollection.sources.values.RootValues

object DeepRootSnapshot : ISnapshot {
    /**
     * Every branch yields one RootModel, so the wrapped list always has exactly one element.
     */
    override fun capture(): ModelListWrapper<RootModel> = with(MMECore.instance.dataSources[DataSources.ROOT]) {
        val result: InMobileResult<RootLog> = get(RootValues.DEEP_ROOT)
        if (result.isSuccess) {
            // A successful lookup that carries no log falls back to a default RootModel.
            result.result?.let { rootLog ->
                RootModel(
                    rootStatus = rootLog.rootStatus,
                    rootReasonCode = rootLog.rootReasonCode,
                    sdkVersion = rootLog.sdkVersion,
                    rootVersion = rootLog.rootVersion,
                    sigFileVersion = rootLog.sigFileVersion,
                    rootList = rootLog.rootList,
                )
            } ?: RootModel()
        } else {
            // Here this is the ROOT source from with, so the handler can still read version values
            // after the deep lookup failed. A null error falls to the else branch.
            handleException(result.error, this)
        }
    }.let { rootModel -> ModelListWrapper(listOf(rootModel)) }

    // Maps known signature-file failures to a compromised result; anything else yields an empty model.
    private fun handleException(
        exception: InMobileException?,
        rootSource: IDataSource,
    ): RootModel = when (exception?.message) {
        "MISSING_ROOT_SIGNATURES" -> RootModel(
            rootStatus = "COMPROMISED",
            rootReasonCode = "MISSING_SIGFILE",
            sdkVersion = rootSource.get(RootValues.SDK_VERSION),
            rootVersion = rootSource.get(RootValues.ROOT_VERSION),
            sigFileVersion = rootSource.getOrNull(RootValues.SIGFILE_VERSION),
        )
        "SIGFILE_CORRUPT" -> RootModel(
            rootStatus = "COMPROMISED",
            rootReasonCode = "DECRYPTION_FAILURE",
            sdkVersion = rootSource.get(RootValues.SDK_VERSION),
            rootVersion = rootSource.get(RootValues.ROOT_VERSION),
            sigFileVersion = rootSource.getOrNull(RootValues.SIGFILE_VERSION),
        )
        else -> RootModel()
    }

    override val snapshotType: Snapshots get() = Snapshots.ROOT_DEEP
}
