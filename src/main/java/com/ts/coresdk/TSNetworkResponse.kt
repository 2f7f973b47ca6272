package com.ts.coresdk

import java.io.IOException
import okhttp3.ResponseBody

/**
 * The result of a module network call.
 */
sealed class TSNetworkResponse {
    /**
     * A 2xx response with its body, headers and the call's duration in milliseconds.
     */
    data class Success<T>(
        val body: T?,
        val headers: Map<String, List<String>>,
        val duration: Long
    ) : TSNetworkResponse()

    /**
     * A non-2xx response with its error body.
     */
    data class ApiError(val errorBody: ResponseBody, val statusCode: Int) : TSNetworkResponse()

    /**
     * The call failed on the network.
     */
    data class TSNetworkError(val error: IOException) : TSNetworkResponse()

    /**
     * The call was refused before it reached the network.
     */
    data class TSExternalNetworkError(val message: String) : TSNetworkResponse()

    /**
     * Any other failure, with the status code when a response came back.
     */
    data class UnknownError(val statusCode: Int? = null, val throwable: Throwable? = null) :
        TSNetworkResponse()
}
