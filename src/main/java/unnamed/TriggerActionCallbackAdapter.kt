/*
 * Bridges event-manager callbacks to an optional trigger-action callback. A non-empty response
 * string becomes a response model, and a null or empty one becomes an internal-error failure.
 * Failures pass through unchanged, and a null callback turns every call into a no-op.
 */
package unnamed

import com.obridex.accountprotection.ITransmitSecurityTriggerActionEventCallback
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.collection.datamanagement.models.TransmitSecurityTriggerActionResponseModel
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.ts.coresdk.errors.TransmitSecurityError

/**
 * Adapter class to convert TSEventsManager.ITSEventCallback into ITransmitSecurityTriggerActionEventCallback.
 */
class TriggerActionCallbackAdapter(
    private val callback: ITransmitSecurityTriggerActionEventCallback?
) : TSEventsManager.ITSEventCallback {

    override fun onResponse(response: String?) {
        // An empty string counts as a failure, not as an empty response.
        if (!response.isNullOrEmpty()) {
            callback?.onResponse(TransmitSecurityTriggerActionResponseModel(response))
        } else {
            callback?.onFailed(
                TransmitSecurityAccountProtectionError.InternalError(
                    TransmitSecurityError.InternalError("INTERNAL ERROR")
                )
            )
        }
    }

    override fun onFailed(error: TransmitSecurityAccountProtectionError) {
        // Forwards the error object as is, without wrapping it.
        callback?.onFailed(error)
    }
}
