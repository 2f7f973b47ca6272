package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.sources.DataSources
import com.belnevio.sse.datacollection.sources.values.MalwareValues
import com.belnevio.sse.models.Payload
import kotlinx.coroutines.CoroutineScope

// This class require in order to produce delta request
internal class DeltaPayloadLambda (
        private val apiCore: ApiCoreImpl,
        private val list: List<String>,
        private val extra: String
) {

    // The method responsible to generate the serialized delta request payload
    suspend operator fun invoke(scope: CoroutineScope?): InMobileResult<ByteArray> {
                // The version may be null and is passed to the delta payload generator as is.
                val malwareSigfileVersion = MMECore.instance
                        .dataSources[DataSources.MALWARE]
                        .get(MalwareValues.SIGFILE_VERSION) as String?

                // Generate delta request payload
                val opaqueResult = apiCore.opaqueObjectCore
                        .generateDeltaRequestPayload(list, malwareSigfileVersion, extra)

                // If fail to generate the delta request return error
                if (!opaqueResult.isSuccess) {
                    // The failure result carries only the generator's error and no payload bytes.
                    val aip = InMobileResult<ByteArray>(
                            error = opaqueResult.error
                    )
                    return aip
                }

                // Payload serialization
                val payloadJson = MMECore.instance
                        .serializer
                        .serialize(opaqueResult.result, Payload::class.java)

                // Return final payload
                return InMobileResult(true, payloadJson.toByteArray())

    }
}
