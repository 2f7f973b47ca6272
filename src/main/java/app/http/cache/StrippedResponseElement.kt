/*
 * Wraps an OkHttp response as a context element under key 3. It keeps a rebuilt copy with no body,
 * and nested cache and network responses are stripped the same way, so status and headers stay
 * readable.
 */
package app.http.cache

import app.context.ContextElement
import app.context.ContextKey
import okhttp3.Response

internal class StrippedResponseElement(response: Response) : ContextElement {
    override val key = KEY
    companion object {
        val KEY = ContextKey(3)

        /**
         * Rebuilds [response] without its body, doing the same for its cache and
         * network responses.
         */
        fun stripBody(response: Response): Response {
            val builder = response.newBuilder()
            if (response.body != null) {
                builder.body(null)
            }
            // The recursion stops at a response with neither a cache nor a network response.
            response.cacheResponse?.let {
                val strippedResponse = stripBody(it)
                builder.cacheResponse(strippedResponse)
            }
            response.networkResponse?.let {
                val strippedResponse = stripBody(it)
                builder.networkResponse(strippedResponse)
            }
            return builder.build()
        }
    }
    val response: Response
    init {
        // Stripping happens once, at construction, so the stored response never carries a body.
        this.response = stripBody(response)
    }
}
