package app.datasync

import crash.reporting.MultiListener

class SubmitBatch(
    private val manager: EventManager,
    events: ArrayList<JsonPayload>?,
    callback: MultiListener?
) {
    private val events = events
    private val callback = callback

    suspend operator fun invoke() {
        // Null events or callback are passed on unchanged.
        manager.sendDataToServer(events, callback)
    }
}
