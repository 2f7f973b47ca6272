/*
 * Adapts the server provider's callback interface to the manager. Each result is handled on a new
 * IO coroutine, so the provider's thread returns at once instead of waiting on the mutex or the
 * flow emission. Errors go to ResetBusyAndNotifyFailure and successes to EmitDataAndNotify, and
 * both end by notifying the caller's callback on the main thread.
 */
package app.datasync

import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.collection.datamanagement.provider.TSDataManagerServerProvider
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class ServerCallback(
    private val manager: TSEventsManager,
    private val callback: TSEventsManager.ITSEventCallback?
) : TSDataManagerServerProvider.ITSDataManagerServerCallback {
    override fun onError(
        error: TransmitSecurityAccountProtectionError,
        request: List<JSONObject>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            ResetBusyAndNotifyFailure(manager, callback, error).invoke()
        }
    }

    override fun onSuccess(
        response: String?,
        firstName: String?,
        lastName: String?,
        request: List<JSONObject>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // firstName becomes EmitDataAndNotify's name and lastName becomes its value.
            EmitDataAndNotify(firstName, lastName, manager, callback, response).invoke()
        }
    }
}
