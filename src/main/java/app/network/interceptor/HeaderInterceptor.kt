/*
 * Adds JSON Accept and Content-Type headers, the system User-Agent, optional gzip encoding and
 * caller-supplied headers. This applies only to requests that have a body and no Content-Encoding
 * header yet. Every other request passes through unchanged, and any failure is wrapped in an
 * IOException.
 */
package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

internal class HeaderInterceptor(private val shouldZipRequest: Boolean?, private val headers: Map<String, String>?) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val originalRequest = chain.request()

            // Request customization: add request headers
            val requestBuilder: Request.Builder
            originalRequest.body?.let {
                // An existing Content-Encoding header means the body is already encoded, so it is
                // neither compressed again nor given new headers.
                if (originalRequest.header("Content-Encoding") == null) {
                    requestBuilder = originalRequest.newBuilder()
                    requestBuilder.header("Accept", "application/json")
                    requestBuilder.header("Content-Type", "application/json")
                    val userAgent = System.getProperty("http.agent")
                    if (userAgent != null) {
                        requestBuilder.header("User-Agent", userAgent)
                    }
                    // The flag is nullable, and null counts as false.
                    if (shouldZipRequest == true) {
                        requestBuilder.header("Content-Encoding", "gzip")
                        requestBuilder.method(originalRequest.method, GzipRequestBody(originalRequest.body!!))
                    }

                    // These headers are applied last, and header() replaces existing values, so an
                    // entry such as "Content-Type" overrides the default set above.
                    headers?.forEach { (key, value) ->
                        requestBuilder.header(
                            key, value
                        )
                    }

                    return chain.proceed(requestBuilder.build())
                }
            }
            return chain.proceed(originalRequest)
        } catch (e: Throwable) {
            throw IOException(e)
        }
    }
}
