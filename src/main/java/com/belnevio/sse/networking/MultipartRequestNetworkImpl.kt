/*
 * Sends a byte array to a server as a one-part multipart form POST over OkHttp and wraps the
 * outcome in an InMobileResult. The client is built once per instance, then passed through
 * NetworkInterceptors.inject and enableTls12OnPreLollipop before build. sendBytes builds the part
 * with the shared headers field, posts it, reads the status and body, and reports success only for
 * a 2xx status.
 */
package com.belnevio.sse.networking

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.ext.awaitBytes
import com.belnevio.sse.ext.awaitSuspend
import com.belnevio.sse.ext.bio
import com.belnevio.sse.models.Payload
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.util.concurrent.TimeUnit

class MultipartRequestNetworkImpl : INetwork {

    private val headers: Headers = Headers.Builder().add(
        "Content-Disposition",
        "form-data; filename=\"file.txt\"; name=\"payload\""
    ).build()

    /**
     * The call, write and connect timeouts are 300 seconds each, but a single socket read may wait
     * only 60 seconds.
     */
    private val client: OkHttpClient = OkHttpClient.Builder().apply {
        callTimeout(300, TimeUnit.SECONDS)
        readTimeout(60, TimeUnit.SECONDS)
        writeTimeout(300, TimeUnit.SECONDS)
        connectTimeout(300, TimeUnit.SECONDS)
        addInterceptor { chain ->
            val url = chain.request().url.newBuilder().build()
            val request = chain.request().newBuilder().url(url).build()
            chain.proceed(request)
        }
    }.let { NetworkInterceptors.inject(it) }
        .let { enableTls12OnPreLollipop(it) }
        .build()

    // Currently returns the builder unchanged.
    private fun enableTls12OnPreLollipop(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder
    }

    override suspend fun sendBytes(
        serverUrl: String,
        data: ByteArray
    ): InMobileResult<NetworkResponse> {
        var networkingResult: Boolean
        var response: NetworkResponse? = null
        var okHttpResponse: Response? = null
        try {
            val requestBody: MultipartBody = MultipartBody.Builder().run {
                // The one form part is named "payload" with filename file.txt and carries the raw
                // bytes as application/octet-stream.
                addPart(headers, data.toRequestBody("application/octet-stream".toMediaType()))
                setType(MultipartBody.FORM)
                build()
            }

            val request: Request = Request.Builder().run {
                url(serverUrl)
                post(requestBody)
                build()
            }

            okHttpResponse = client.newCall(request).awaitSuspend()
            response = NetworkResponse(
                okHttpResponse.code,
                okHttpResponse.body?.awaitBytes()
                    ?: ByteArray(0)
            )
        } catch (e: Exception) {
            // On any exception, response stays null, so the result below reports failure.
            bio(e)
        } finally {
            // The response is closed in finally whether or not reading its body succeeded.
            okHttpResponse?.close()
        }

        // A null response gives null, which is not in the range, so the result is false; for
        // example, 204 gives true and 301 gives false.
        networkingResult = response?.code in 200..299

        return InMobileResult(networkingResult, response, null)
    }

    override fun preload() {
    }

    /**
     * Not yet implemented
     */
    override suspend fun sendPayload(payload: Payload): InMobileResult<NetworkResponse> {
        TODO("Not yet implemented")
    }

    companion object

}
