package com.belnevio.sse.networking

import okhttp3.OkHttpClient

/**
 * Applies shared configuration to network client builders.
 */
object NetworkInterceptors {

    /**
     * This returns the builder it receives, so the caller can keep chaining configuration.
     */
    fun inject(builder: OkHttpClient.Builder): OkHttpClient.Builder {

        // Currently adds no interceptors and returns the builder unchanged.

        return builder
    }

}
