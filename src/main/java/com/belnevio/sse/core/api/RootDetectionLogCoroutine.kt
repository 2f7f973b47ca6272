package com.belnevio.sse.core.api

import com.belnevio.InMobileException
import com.belnevio.RootLog
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.utilities.RootDetection
import kotlinx.coroutines.CoroutineScope

// Wraps the root detection log into a result; InMobileException is reported in the result, other errors propagate
internal suspend fun CoroutineScope.rootDetectionLogCoroutine(detectHiddenBinaries: Boolean): InMobileResult<RootLog> {
    // Success is judged only by a non-null log; after an InMobileException the log stays null and
    // the exception travels in the result.
    var rootLog: RootLog? = null
    var exception: InMobileException? = null
    try {
        rootLog = RootDetection.getRootDetectionLog(detectHiddenBinaries)
    } catch (e:InMobileException){
        exception = e
    }
    return InMobileResult(rootLog != null, rootLog, exception)
}
