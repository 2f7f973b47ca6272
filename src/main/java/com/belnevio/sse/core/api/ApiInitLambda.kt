/*
 * Runs eight storers, each built from the shared impl, colorBoxes and core, as coroutines on a
 * scope the caller supplies. Six run concurrently as a first batch, and the last two start
 * together only once all six finish; then a success result is returned.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.storage.ColorBoxes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Lambda: runs six identifier storers concurrently, waits for all of them,
 * then runs the remaining two storers concurrently.
 */
internal class ApiInitLambda(
    private val impl: ApiCoreImpl,
    private val colorBoxes: ColorBoxes,
    private val core: IMMECore,
) {
    suspend fun invoke(scope: CoroutineScope): InMobileResult<String> {
        // First batch of storers, awaited together
        val storerDeferreds = listOf(
            scope.async { StoreP2pAddressFromOs(impl, colorBoxes, core)() },
            scope.async { StoreP2pAddressFromIpCmd(impl, colorBoxes, core)() },
            scope.async { P2pNetInterfaceIdStorer(impl, colorBoxes, core).invoke(this) },
            scope.async { P2pFileLocIdStorer(impl, colorBoxes, core).invoke(this) },
            scope.async { GdisIdStorer(impl, colorBoxes, core).invoke(this) },
            scope.async { DrmIdStorer(core, colorBoxes).store() },
        )
        // Waits for the whole first batch; awaitAll rethrows the first failure, so in that case
        // the second batch never starts.
        storerDeferreds.awaitAll()

        val syncDeferreds = listOf(
            scope.async { HardwareIdStorer(impl, colorBoxes, core).store() },
            scope.async { AnomalyIdStorer(impl, colorBoxes, core).store() },
        )
        syncDeferreds.awaitAll()
        // The success value is fixed; no storer's return value is inspected.
        return InMobileResult(true)
    }
}
