/*
 * Supplies no interceptors, and the getter builds a new empty list on each access.
 */
package com.raltetia.network

import okhttp3.Interceptor

class DebugUtilsImpl : DebugUtils {
    override val networkInterceptors: List<Interceptor>
        get() = listOf()
}
