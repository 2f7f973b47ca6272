/*
 * Handles a successful server reply. It publishes the returned name and value to the manager's
 * flow, clears firstActivityCreated under the manager's mutex, then reports the raw response to
 * the callback on the main thread.
 */
package app.datasync

import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.UserDetails

class EmitDataAndNotify(
    private val name: String?,
    private val value: String?,
    private val manager: TSEventsManager,
    private val callback: TSEventsManager.ITSEventCallback?,
    private val response: String?
) {
    suspend operator fun invoke() {
        // Skipped only when both values are null or empty; name "A" with a null value still emits.
        if (!(name.isNullOrEmpty() && value.isNullOrEmpty())) {
            manager.flow.emit(UserDetails(name, value))
            manager.mutex.withLock {
                manager.firstActivityCreated = false
            }
        }

        withContext(Dispatchers.Main) {
            ResponseNotifier(callback, response).invoke()
        }
    }
}
