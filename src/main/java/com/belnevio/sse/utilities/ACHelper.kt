package com.belnevio.sse.utilities

import android.annotation.SuppressLint
import android.content.Context

/**
 * Holds the [Context] set by the host application
 */
class ACHelper {

    companion object {

        @SuppressLint("StaticFieldLeak")
        private lateinit var sContext: Context

        /**
         * The context to be used, should be set at startup using [setContext]
         */
        @JvmStatic
        fun getContext(): Context {
            // Throws UninitializedPropertyAccessException if read before setContext has run,
            // because sContext is lateinit.
            return sContext
        }

        /**
         * Mandatory step
         * Call this method early in host application startup
         */
        @JvmStatic
        fun setContext(context: Context) {
            // A later call replaces the stored context.
            sContext = context
        }
    }
}
