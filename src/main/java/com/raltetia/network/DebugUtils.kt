/*
 * Declares a list of OkHttp interceptors that an implementation supplies.
 */
package com.raltetia.network

import okhttp3.Interceptor

interface DebugUtils {
    val networkInterceptors: List<Interceptor>
}
