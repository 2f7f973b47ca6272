package com.raltetia.network

import app.connection.Interceptor

class DebugUtilsImpl : DebugUtils {
    /**
     * Returns a new empty list on each read, so no interceptors are supplied.
     */
    override val networkInterceptors: List<Interceptor>
        get() = listOf()
}
