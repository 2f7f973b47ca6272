/*
 * Passes a key exchange result to an optional RequestCallback: a Success body's text goes to
 * onSuccess; other responses and unreadable bodies are logged and go to onFailure.
 */
package tasks

import callbacks.RequestCallback

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkResponse
import com.ts.coresdk.crypto.session.KeyExchangeRequester

import okhttp3.ResponseBody

/**
 * Hands the outcome of a key exchange call to the requester's callback: the response body on
 * success, the failure text otherwise.
 */
internal class CoroutineTaskRunner(
    private val requester: KeyExchangeRequester,
    private val moduleInfo: ITSModuleInfo,
    private val callback: RequestCallback?,
    private val mode: Int,
    private val useBackup: Boolean,
) : TSCallback {

    override fun success(response: TSNetworkResponse) {
        if (response is TSNetworkResponse.Success<*>) {
            // A null body passes null to onSuccess; a read failure returns early, so onSuccess is
            // not also called.
            val body = try {
                (response.body as ResponseBody?)?.string()
            } catch (e: Exception) {
                TSLog.e(requester.context, moduleInfo, "Failed to read key exchange response", e)
                callback?.onFailure(e.toString())
                return
            }
            callback?.onSuccess(body)
        } else {
            // Any non-Success response takes the error path below.
            error(response)
        }
    }

    override fun error(response: TSNetworkResponse) {
        TSLog.e(requester.context, moduleInfo, "Key exchange failed: $response")
        // With a null callback the failure is only logged.
        callback?.onFailure(response.toString())
    }
}
