/*
 * Moves the manager's retryCount from 1 to 2 while holding the clock lock, by starting an async
 * ApplicationConfigLoader load in the given scope and then loading cacheStore. Any other count
 * does nothing, and failures that have a message are logged rather than rethrown.
 */
package unnamed

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun RiskIdSdkManager.initRiskConfig(scope: CoroutineScope) {
    val context = appContext

    try {
        TSLog.d(context, TSModuleInfoRiskIDImp, "Risk configuration initialized")
        clock.lock()
        try {

        // In state 1, start the loader job and wait for the cache store before moving to state 2
        if (retryCount == 1) {
            initJob = scope.async { ApplicationConfigLoader(this@initRiskConfig).load() }
            cacheStore.load()
            retryCount = 2
        }

        } finally {
            // Runs in finally, so a throwing load still releases the lock.
            clock.unlock(null)
        }
    } catch (e: Throwable) {
        val message = e.message
        if (message != null) {
            TSLog.e(context, TSModuleInfoRiskIDImp, message, e)
        }
    }
}
