/*
 * Wraps an OpaqueObjectImpl behind a suspend invoke that returns the InMobileResult from its
 * generateAndroidMessageDigestAppObj call.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.models.IApplicationObject
import kotlinx.coroutines.CoroutineScope

internal class AndroidDigestAppObjCoroutine internal constructor(private val impl: OpaqueObjectImpl) {

    suspend fun invoke(scope: CoroutineScope): InMobileResult<IApplicationObject> =
        impl.generateAndroidMessageDigestAppObj()
}
