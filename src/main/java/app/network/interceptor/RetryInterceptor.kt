/*
 * Sends the request through the chain up to maxRetries times. It tries again after an IOException
 * or a 429, 503 or 504 response, sleeping 3 seconds between attempts. Before the final attempt it
 * requires an active network with internet access that has been validated, and fails otherwise.
 * Any other response, including other error codes, is returned at once. When no attempt produces a
 * returned response, the last IOException is thrown, or a generic one if none occurred.
 */
package app.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.network.exceptions.TSNoConnectivityException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.math.max

class RetryInterceptor(
    private val context: Context,
    private val moduleInfo: ITSModuleInfo,
    maxRetry: Int?
) : Interceptor {
    /**
     * This counts total attempts, not extra ones. Null, zero or negative values give one attempt,
     * and 3 gives three attempts.
     */
    private val maxRetries = max(1, maxRetry ?: 1)

    // Retries on IOException and on 429/503/504 responses, waiting 3 seconds between attempts.
    // Before the last attempt the network connectivity is checked.
    override fun intercept(chain: Interceptor.Chain): Response {
        var exceptionAfterRetries: IOException? = null
        try {
            TSLog.d(context, moduleInfo, "retry interception")
            val request: Request = chain.request()
            // The counter is local to each call, so it starts at one every time.
            var retryCount = 1
            while (retryCount <= maxRetries) {
                TSLog.d(context, moduleInfo, "try to connect  $retryCount")

                // With maxRetries of 1, this check runs before the only attempt.
                if (retryCount == maxRetries) {
                    val connectivityManager = context.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager

                    val capabilities = connectivityManager.getNetworkCapabilities(
                        connectivityManager.activeNetwork
                    )

                    if (capabilities == null || !capabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        || !capabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        // The outer catch wraps this in an IOException, with this exception as its
                        // cause.
                        throw TSNoConnectivityException()
                    }
                }

                try {
                    TSLog.d(context, moduleInfo, "retry request")
                    // A retryable response is closed before the loop continues, which frees its
                    // connection for the next attempt.
                    val response = chain.proceed(request)
                    // if 429, 503, 504, don't stop because these are bad code
                    if ((response.code == 429 || response.code == 503 || response.code == 504)
                        && !response.isSuccessful) {
                        // Undesired response code that should be retried.
                        response.close()
                    } else {
                        return response
                    }
                } catch (e: IOException) {
                    // Only the most recent exception is kept. A later 429, 503 or 504 response
                    // does not clear it, so that exception is still thrown at the end.
                    exceptionAfterRetries = e
                    TSLog.d(context, moduleInfo, "retry IOException $exceptionAfterRetries")
                }

                // Retry if there are remaining retries
                if (retryCount != maxRetries) {
                    try {
                        // No sleep follows the last attempt. Restoring the interrupt flag makes
                        // any later sleep throw immediately, so the remaining attempts run without
                        // waiting.
                        Thread.sleep(3000)
                    } catch (e: InterruptedException) {
                        try {
                            Thread.currentThread().interrupt()
                            // We were interrupted while waiting, restore the
                            // thread's interrupted status.
                        } catch (t: Throwable) {
                            TSLog.e(context, moduleInfo, "retry InterruptedException $e")
                        }
                    }
                    retryCount++
                } else {
                    // This is reached after the final attempt fails, leaving the loop without
                    // sleeping.
                    break
                }
            }
        } catch (t: Throwable) {
            TSLog.e(context, moduleInfo, "retry Throwable $t")
            throw IOException(t)
        }
        // This throw happens outside the try, so the stored IOException is rethrown as it is, not
        // wrapped again.
        exceptionAfterRetries?.let {
            throw it;
        } ?: run {
            val message = "Request failed after exhausting all retries"
            TSLog.e(context, moduleInfo, message)
            throw IOException(message);
        }
    }
}
