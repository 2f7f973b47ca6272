/*
 * Reads the stored whitebox policy log text from the grey storage box, deserializes it into a list
 * of log entries and turns each entry into a model with its filename, access status and policies.
 * If nothing is stored, the result is an empty list inside the wrapper.
 */
package com.belnevio.sse.datacollection.snapshots

import com.google.gson.reflect.TypeToken
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.WhiteboxPolicyModel
import com.belnevio.sse.models.WhiteBoxPolicyLog
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

internal object WhiteboxPolicySnapshot : ISnapshot {

    /**
     * The TypeToken keeps the generic list type at runtime, so the serializer builds
     * WhiteBoxPolicyLog elements rather than untyped maps.
     */
    private val storageType = object : TypeToken<List<WhiteBoxPolicyLog>>() {}.type

    override fun capture(): ModelListWrapper<WhiteboxPolicyModel> {
        val core = MMECore.instance
        val wbPolicies = core.run {
            // runBlocking holds the calling thread until the suspend storage read completes, so
            // capture must be called from a thread that may block.
            runBlocking(EmptyCoroutineContext) {
                storage.getString(
                    ColorBoxes.COLORBOX_GREY,
                    "WHITE_BOX_POLICY"
                )
            }
        }
        // If nothing was stored or deserialization gives null, the elvis at the end yields an
        // empty list, so the wrapper never receives null.
        val findings = wbPolicies?.let {
            core.serializer.deserialize<List<WhiteBoxPolicyLog>>(
                it,
                storageType
            )
        }?.map {
            it.run {
                WhiteboxPolicyModel(
                    filename,
                    accessStatus,
                    policies
                )
            }
        } ?: emptyList()
        return ModelListWrapper(findings)
    }

    override val snapshotType = Snapshots.WHITEBOX_POLICY
}
