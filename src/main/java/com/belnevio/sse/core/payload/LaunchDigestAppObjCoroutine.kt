/*
 * Starts building the digest application object as an async job in the given scope and keeps its
 * Deferred for awaiting later.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.models.IApplicationObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class LaunchDigestAppObjCoroutine(private val impl: OpaqueObjectImpl) {

    /**
     * Reading this before invoke has run throws UninitializedPropertyAccessException.
     */
    lateinit var element: Deferred<InMobileResult<IApplicationObject>>
    private set

    suspend fun invoke(scope: CoroutineScope) {
        element = scope.async {
            AndroidDigestAppObjCoroutine(impl).invoke(this)
        }
    }
}
