/*
 * Adapts a Retrofit call to TSCall by turning every outcome into a TSNetworkResponse. A 2xx reply
 * becomes Success with body, headers and elapsed time. Other codes become ApiError or
 * UnknownError, and a thrown IOException becomes TSNetworkError. Elapsed time is measured from the
 * startTime given at construction, and clone resets it to now.
 */
package app.http.call

import android.content.Context
import okhttp3.Request
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkResponse
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class RetrofitCallWrapper(
    val context: Context,
    val call: Call<Any?>,
    val startTime: Long,
    val moduleInfo: ITSModuleInfo
) : TSCall<Any?> {

    override fun request(): Request {
        return call.request()
    }

    /**
     * The message is logged at debug level. A throwable that is not an IOException becomes
     * UnknownError with no status code.
     */
    fun toErrorResponse(e: Throwable): TSNetworkResponse {
        TSLog.d(context, moduleInfo, "${e.message}")

        return when (e) {
            is IOException -> TSNetworkResponse.TSNetworkError(e)
            else -> TSNetworkResponse.UnknownError(null, e)
        }
    }

    fun toNetworkResponse(response: Response<*>): TSNetworkResponse {
        // Anything thrown while building the result becomes an UnknownError.
        val duration = System.currentTimeMillis() - startTime
        val body = response.body()
        val rawResponse = response.raw()
        val statusCode = rawResponse.code
        try {
            // isSuccessful covers codes 200 to 299. For example, 204 gives Success with a possibly
            // null body, while 404 falls through to the error-body check.
            if (rawResponse.isSuccessful) {
                return TSNetworkResponse.Success(
                    body,
                    rawResponse.headers.toMultimap(),
                    duration
                )
            }

            response.errorBody().let {
                // With no error body, UnknownError keeps the status code but has no cause.
                return if (it != null) {
                    TSNetworkResponse.ApiError(it, statusCode)
                } else {
                    TSNetworkResponse.UnknownError(statusCode, null)
                }
            }
        } catch (e: Throwable) {
            return TSNetworkResponse.UnknownError(statusCode, e)
        }
    }

    override fun enqueue(callback: TSCallback) {
        try {
            // Retrofit reports HTTP error codes through onResponse, so callback.success also
            // receives ApiError and UnknownError. Only transport failures reach callback.error.
            call.enqueue(object : Callback<Any?> {
                override fun onResponse(source: Call<Any?>, response: Response<Any?>) {
                    val tsNetworkResponse = toNetworkResponse(response)
                    callback.success(tsNetworkResponse)
                }

                override fun onFailure(source: Call<Any?>, throwable: Throwable) {
                    callback.error(toErrorResponse(throwable))
                }
            })
        } catch (e: Throwable) {
            // enqueue itself can throw, for example on a call that has already run, and the
            // callback still gets an error.
            TSLog.e(context, moduleInfo, "Caught an error in enqueue", e)
            callback.error(toErrorResponse(e))
        }
    }

    override fun clone(): TSCall<Any?> {
        val currentTime = System.currentTimeMillis()
        // The clone restarts timing, so its duration excludes time spent by this instance.
        return RetrofitCallWrapper(context, call.clone(), currentTime, moduleInfo)
    }

    override fun execute(): TSNetworkResponse {
        try {
            // Blocks the calling thread. A throw from a failed transport or a reused call is
            // mapped the same way as in enqueue.
            val executeResponse = call.execute()
            return toNetworkResponse(executeResponse)
        } catch (e: Throwable) {
            TSLog.e(context, moduleInfo, "Caught an error in execute", e)
            return toErrorResponse(e)
        }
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
