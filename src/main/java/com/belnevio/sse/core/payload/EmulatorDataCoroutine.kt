package com.belnevio.sse.core.payload

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.models.EmulatorData
import com.belnevio.sse.utilities.EmulatorDetection
import kotlinx.coroutines.CoroutineScope

internal class EmulatorDataCoroutine {

    suspend fun invoke(scope: CoroutineScope): EmulatorData {
        // Uses the context held by MMECore.instance, not one supplied by the caller.
        val appContext = MMECore.instance.appContext
        return EmulatorDetection.getEmulatorData(appContext)
    }
}
