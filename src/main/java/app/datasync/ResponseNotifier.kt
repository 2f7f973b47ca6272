/*
 * Passes the server response, which may be null, to the callback's onResponse; does nothing
 * without a callback.
 */
package app.datasync

import com.obridex.accountprotection.collection.datamanagement.TSEventsManager

class ResponseNotifier(
    private val callback: TSEventsManager.ITSEventCallback?,
    private val response: String?
) {
    suspend operator fun invoke() {
        callback?.onResponse(response)
    }
}
