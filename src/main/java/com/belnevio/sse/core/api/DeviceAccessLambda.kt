/*
 * Adapts impl.handleDeviceAccess to a suspend function taking a CoroutineScope; the scope argument
 * goes unused.
 */
package com.belnevio.sse.core.api

import kotlinx.coroutines.CoroutineScope

/**
 * Lambda: Device access handling.
 */
internal class DeviceAccessLambda(
    private val impl: ApiCoreImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        impl.handleDeviceAccess()
    }
}
