/*
 * Forwards an error to the callback's onFailed and does nothing when the callback is null; the
 * caller chooses the thread.
 */
package app.datasync

import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError

class FailureNotifier(
    private val callback: TSEventsManager.ITSEventCallback?,
    private val error: TransmitSecurityAccountProtectionError
) {
    suspend operator fun invoke() {
        callback?.onFailed(error)
    }
}
