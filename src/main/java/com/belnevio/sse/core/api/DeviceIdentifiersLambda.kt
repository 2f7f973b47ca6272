package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda: Device identifiers handling; stores the result in the given reference.
 */
internal class DeviceIdentifiersLambda(
    private val savedRef: Ref.ObjectRef<InMobileResult<String>>,
    private val impl: ApiCoreImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The caller reads the result from savedRef after this returns, since nothing is returned
        // directly.
        savedRef.element = impl.handleDeviceIdentifiers()
    }
}
