package app.http.cache

import app.connection.Response2
import app.connection.ResponseBuilder
import app.context.ContextElement
import app.lifecycle2.ContextKey

/**
 * Holds a response whose body is removed, along with the bodies of its cache and network
 * responses.
 */
internal class StrippedResponseElement(response: Response2) : ContextElement {
    override val key = KEY
    companion object {
        val KEY = ContextKey(3)

        /**
         * Rebuilds [response] without its body, doing the same for its cache and
         * network responses.
         */
        fun stripBody(response: Response2): Response2 {
            val builder = response.newBuilder()
            // The body is only cleared when one is set, so a body-less response is rebuilt
            // unchanged.
            if (response.body != null) {
                builder.body = null
            }
            response.cacheResponse?.let {
                // Recursion strips every level of the chain before the stripped copy is checked
                // and attached.
                val strippedResponse = stripBody(it)
                ResponseBuilder.checkSupportedResponse(
                    strippedResponse,
                    "cacheResponse"
                )
                builder.cacheResponse = strippedResponse
            }
            response.networkResponse?.let {
                val strippedResponse = stripBody(it)
                ResponseBuilder.checkSupportedResponse(
                    strippedResponse,
                    "networkResponse"
                )
                builder.networkResponse = strippedResponse
            }
            return builder.build()
        }
    }
    init {
        stripBody(response)
    }
}
