/*
 * Sends a whole batch of events to the server through the manager, with the optional callback
 * passed on unchanged; a null events list is passed on as it is.
 */
package app.datasync

import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import unnamed.JsonPayload

class SubmitBatch(
    private val manager: TSEventsManager,
    events: ArrayList<JsonPayload>?,
    callback: TSEventsManager.ITSEventCallback?
) {
    private val events = events
    private val callback = callback

    suspend operator fun invoke() {
        manager.sendDataToServer(events, callback)
    }
}
