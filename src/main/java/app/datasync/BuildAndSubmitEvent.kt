/*
 * Builds one action payload with ActionLocationTracker from the session id, options, transaction
 * data, attributes and location config, then sends it to the server through the manager.
 */
package app.datasync

import com.obridex.accountprotection.api.ActionEventOptions
import com.obridex.accountprotection.api.TransactionData
import com.obridex.accountprotection.collection.datamanagement.location.TSLocationConfig
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import unnamed.ActionLocationTracker
import kotlin.collections.listOf

class BuildAndSubmitEvent(
    private val manager: TSEventsManager,
    private val sessionId: String,
    private val eventOptions: ActionEventOptions?,
    private val transactionData: TransactionData?,
    private val attributes: Map<String, Any?>?,
    private val locationConfig: TSLocationConfig?,
    private val listener: TSEventsManager.ITSEventCallback?
) {
    suspend operator fun invoke() {
        val payload = ActionLocationTracker.trackAction(
            manager.appContext,
            sessionId,
            eventOptions,
            transactionData,
            attributes,
            locationConfig
        )

        // The single payload is wrapped in a one-element list to match the list that
        // sendDataToServer takes, and the listener is passed through unchanged.
        manager.sendDataToServer(listOf(payload), listener)
    }
}
