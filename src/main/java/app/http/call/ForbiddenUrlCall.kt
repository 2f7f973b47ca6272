/*
 * A TSCall that never sends its request: enqueue and execute both answer with the shared
 * FORBIDDEN_URL_ERROR. Request, cancel and the state flags come from the wrapped Retrofit call.
 */
package app.http.call

import android.content.Context
import okhttp3.Request
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSNetworkResponse
import retrofit2.Call

internal class ForbiddenUrlCall(
    val context: Context,
    val call: Call<*>
) : TSCall<Any?> {

    companion object {
        val FORBIDDEN_URL_ERROR = TSNetworkResponse.TSExternalNetworkError(
            "This url is forbidden by the setting"
        )
    }

    override fun request(): Request {
        return call.request()
    }

    override fun enqueue(callback: TSCallback) {
        // The callback runs synchronously on the caller's thread, before enqueue returns.
        callback.error(FORBIDDEN_URL_ERROR)
    }

    override fun clone(): TSCall<Any?> {
        return ForbiddenUrlCall(context, call)
    }

    override fun execute(): TSNetworkResponse {
        return FORBIDDEN_URL_ERROR
    }

    override fun cancel() {
        call.cancel()
    }

    override fun isExecuted(): Boolean {
        // Reports only the wrapped call's state, which enqueue and execute here never change.
        return call.isExecuted
    }

    override fun isCanceled(): Boolean {
        return call.isCanceled
    }
}
