/*
 * Builds a one-element root-status snapshot from the ROOT value of the root data source held by
 * MMECore. When that result succeeds, FlavorHelper.getRootModel turns its RootLog into the model,
 * and a null log yields a default RootModel. When it fails, handleException maps two known error
 * messages to a COMPROMISED model that carries version strings read back from the same source. Any
 * other failure yields a default RootModel.
 */
package com.belnevio.sse.datacollection.snapshots

import com.belnevio.FlavorHelper
import com.belnevio.InMobileException
import com.belnevio.RootLog
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.RootModel
import com.belnevio.sse.datacollection.sources.DataSources
import com.belnevio.sse.datacollection.sources.values.RootValues

internal object RootSnapshot : ISnapshot {

    override fun capture(): IDataModel {
        return captureModels()
    }

    fun captureModels(): ModelListWrapper<RootModel> {
        val core = MMECore.instance
        val rootSource = core.dataSources[DataSources.ROOT]

        // The source must hold ROOT as an InMobileResult, otherwise this cast throws
        // ClassCastException.
        val result = rootSource[RootValues.ROOT] as InMobileResult<*>
        var rootModel = if (result.isSuccess) {
            val rootLog = result.result as RootLog?
            rootLog?.let { FlavorHelper.getRootModel(it) } ?: RootModel()
        } else {
            handleException(result.error, rootSource)
        }

        val models = listOf(rootModel)
        return ModelListWrapper(models)
    }

    private fun handleException(exception: InMobileException?, rootSource: IDataSource): RootModel {
        var model: RootModel? = null
        // Matching is on the exact message text, so a null exception or any other message leaves
        // model null and the default RootModel is returned. Both known cases report COMPROMISED
        // with a different reason: MISSING_SIGFILE or DECRYPTION_FAILURE. The SDK and root
        // versions are cast to non-null String, while the signature-file version comes from
        // getOrNull as String? and may be null.
        when (exception?.message) {
            "MISSING_ROOT_SIGNATURES" -> model = RootModel(
                "COMPROMISED",
                "MISSING_SIGFILE",
                rootSource[RootValues.SDK_VERSION] as String,
                rootSource[RootValues.ROOT_VERSION] as String,
                rootSource.getOrNull(RootValues.SIGFILE_VERSION) as String?
            )
            "SIGFILE_CORRUPT" -> model = RootModel(
                "COMPROMISED",
                "DECRYPTION_FAILURE",
                rootSource[RootValues.SDK_VERSION] as String,
                rootSource[RootValues.ROOT_VERSION] as String,
                rootSource.getOrNull(RootValues.SIGFILE_VERSION) as String?
            )

            else -> {

            }
        }
        return model ?: RootModel()
    }

    override val snapshotType: Snapshots get() {
        return Snapshots.ROOT
    }
}
