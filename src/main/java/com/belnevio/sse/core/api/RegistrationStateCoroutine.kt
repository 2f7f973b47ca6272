/*
 * Fans out registration-state collection as three async children of the caller's scope, all
 * working on the same ApiCoreImpl. Only the device-identifiers child is handed the shared ref.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.jvm.internal.Ref

internal class RegistrationStateCoroutine(
    private val ref: Ref.ObjectRef<InMobileResult<String>>,
    private val impl: ApiCoreImpl,
    private val advertisingId: String,
) : suspend (CoroutineScope) -> List<Unit> {
    override suspend fun invoke(scope: CoroutineScope): List<Unit> {
        // Runs the three collection steps concurrently and waits for all of them.
        val deviceIdentifiers = scope.async(block = DeviceIdentifiersLambda(ref, impl))
        val deviceAccess = scope.async(block = DeviceAccessLambda(impl))
        // This still reads the constructor property, because the local of the same name is
        // declared on the next line.
        val advertisingIdLambda = AdvertisingIdLambda(impl, advertisingId)
        val advertisingId = scope.async(block = advertisingIdLambda)
        // The results come back in list order, and awaitAll throws as soon as any child fails.
        return listOf(deviceIdentifiers, deviceAccess, advertisingId).awaitAll()
    }
}
