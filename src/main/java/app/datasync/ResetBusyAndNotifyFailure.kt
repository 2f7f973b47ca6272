/*
 * Handles a failed server call: clears firstActivityCreated under the manager's mutex, then runs
 * FailureNotifier on the main thread.
 */
package app.datasync

import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ResetBusyAndNotifyFailure(
    private val manager: TSEventsManager,
    private val callback: TSEventsManager.ITSEventCallback?,
    private val error: TransmitSecurityAccountProtectionError
) {
    suspend operator fun invoke() {
        // With the flag cleared, a later AddDataToBuffer call made while the session token is
        // empty sends directly instead of buffering.
        manager.mutex.withLock {
            manager.firstActivityCreated = false
        }

        withContext(Dispatchers.Main) {
            FailureNotifier(callback, error).invoke()
        }
    }
}
