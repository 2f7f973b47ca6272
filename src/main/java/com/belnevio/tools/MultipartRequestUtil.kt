package com.belnevio.tools

import android.os.Looper
import com.belnevio.InMobileException
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.networking.NetworkResponse
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Utility class that handles multipart network requests using the MME SDK.
 */

object MultipartRequestUtil {

    // Interface for sendObject
    @JvmSuppressWildcards
    interface sendObjectCallback {
        /**
         * Receives either the handled payload map or an error map keyed by ERROR, CODE and CAUSE.
         */
        fun onSendComplete(payloadMap: Map<String, Any?>)
    }

    /**
     * Sends bytes to the specified server.
     *
     * @param data Bytes to send
     * @param serverUrl URL of the server the request is sent to.
     * @return A Future wrapping the bytes returned by the server.
     *
     */
    @JvmStatic
    fun sendBytes(data: ByteArray,
                  serverUrl: String): Future<ByteArray?> {
        val threadpool: ExecutorService = Executors.newCachedThreadPool()
        return threadpool.submit(Callable { sendBytesData(serverUrl, data) })
    }

    /**
     * Sends bytes to the specified server and passes the handled response to a callback.
     *
     * @param data Bytes to send
     * @param serverUrl URL of the server the request is sent to.
     * @param sendObjectCallback Callback that receives a map of the data, or of the error.
     *
     */
    @JvmStatic
    @Throws(InMobileException::class)
    fun sendObject(data: ByteArray, serverUrl: String, sendObjectCallback: sendObjectCallback) {
        val threadpool: ExecutorService = Executors.newCachedThreadPool()
        // Returns before the request is sent; the callback is invoked later on the pool thread,
        // not on the caller's thread.
        threadpool.submit(Runnable {
            // A failure before the callback is reached is reported once as an error map; one
            // thrown by the callback itself does not call it again.
            var called = false
            try {
                sendObjectData(serverUrl, data, object : sendObjectCallback {
                    override fun onSendComplete(payloadMap: Map<String, Any?>) {
                        called = true
                        sendObjectCallback.onSendComplete(payloadMap)
                    }
                })
            } catch (e: Exception) {
                if (!called) sendObjectCallback.onSendComplete(mapOf("ERROR" to e.message,
                    "CODE" to null, "CAUSE" to e.cause?.message))
            }
        })
    }

    /**
     * Sends bytes to the specified server.
     *
     * @param data Bytes to send
     * @param serverUrl URL of the server the request is sent to.
     * @return A Future wrapping the response code.
     *
     */
    @JvmStatic
    fun sendUbaBytes(data: ByteArray,
                     serverUrl: String): Future<Int?> {
        val threadpool: ExecutorService = Executors.newCachedThreadPool()
        return threadpool.submit(Callable { sendUbaCode(serverUrl, data) })
    }

    // Internal function that wraps bytes to obtain the return code.
    private fun sendUbaCode(serverURL: String, files: ByteArray): Int? {
        // Runs on a pool worker thread, which has no Looper until this call.
        Looper.prepare()
        // Blocks the pool thread until the send finishes, so the returned Future completes only
        // once a response or error has arrived.
        val response = runBlocking(EmptyCoroutineContext) {
            MMECore.instance.network.sendBytes(serverURL, files)
        }
        val result = response.result
        // Any result that is not a NetworkResponse, including a null result from a failed send,
        // becomes null rather than an exception.
        return if (result is NetworkResponse) {
            result.code
        } else null
    }

    // Internal function that wraps bytes to obtain the return response.
    private fun sendBytesData(serverURL: String, files: ByteArray): ByteArray? {
        Looper.prepare()
        val response = runBlocking(EmptyCoroutineContext) {
            MMECore.instance.network.sendBytes(serverURL, files)
        }
        val result = response.result
        return if (result is NetworkResponse) {
            result.data
        } else null
    }

    // Internal function that wraps bytes handling to sendObject
    private fun sendObjectData(serverURL: String, files: ByteArray, callback: sendObjectCallback) {
        Looper.prepare()
        runBlocking {
            val response = MMECore.instance.network.sendBytes(serverURL, files)
            // On failure the map always has the keys ERROR, CODE and CAUSE, and any of their
            // values may be null.
            if (!response.isSuccess || response.result == null) {
                callback.onSendComplete(mapOf("ERROR" to response.error?.message,
                    "CODE" to response.error?.errorCode, "CAUSE" to response.error?.cause?.message))
            } else {
                // Only reached when the send succeeded with a non-null result, so the raw response
                // bytes are handed to handlePayload.
                val handleResponse = MMECore.instance.mme.handlePayload(response.result.data)
                if (handleResponse.isSuccess) {
                    callback.onSendComplete(handleResponse.result!!)
                } else {
                    callback.onSendComplete(mapOf("ERROR" to handleResponse.error?.message,
                        "CODE" to handleResponse.error?.errorCode, "CAUSE" to handleResponse.error?.cause?.message))
                }
            }
        }
    }
}
