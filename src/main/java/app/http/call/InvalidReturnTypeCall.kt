/*
 * A TSCall that answers enqueue and execute with the shared INVALID_RETURN_TYPE_ERROR instead of
 * sending anything. Request, cancel and the state flags come from the wrapped Retrofit call.
 */
package app.http.call

import android.content.Context
import okhttp3.Request
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSNetworkResponse
import retrofit2.Call

internal class InvalidReturnTypeCall(val context: Context, val call: Call<*>) :
    TSCall<Any?> {
    companion object {
        val INVALID_RETURN_TYPE_ERROR = TSNetworkResponse.TSExternalNetworkError(
            "Return type is incorrect"
        )
    }

    override fun request(): Request {
        return call.request()
    }

    override fun enqueue(callback: TSCallback) {
        // The error is delivered synchronously, before enqueue returns.
        callback.error(INVALID_RETURN_TYPE_ERROR)
    }

    override fun clone(): TSCall<Any?> {
        // The copy wraps the same call object, so cancelling either one cancels both.
        return InvalidReturnTypeCall(context, call)
    }

    override fun execute(): TSNetworkResponse {
        return INVALID_RETURN_TYPE_ERROR
    }

    override fun cancel() {
        call.cancel()
    }

    override fun isExecuted(): Boolean {
        return call.isExecuted
    }

    override fun isCanceled(): Boolean {
        return call.isCanceled
    }
}
