/*
 * Keeps one process-wide instance of this class, created on first request with double-checked
 * locking, and exposes its SdkStopper, built from the application context, as the actions
 * interface.
 */
package com.obridex.accountprotection

import android.app.Application

import androidx.annotation.Keep

import unnamed.SdkStopper

/**
 * Entry point that exposes the SDK actions through [TSAccountProtectionExtensionInterface].
 */
@Keep
class TSAccountProtectionExtension private constructor(context: Application) {

    private val sdkStopper = SdkStopper(context.applicationContext)
    val actions: TSAccountProtectionExtensionInterface
        get() = sdkStopper

    @Keep
    companion object {
        /**
         * Volatile lets threads that read this outside the lock see a fully published instance.
         */
        @Volatile
        private var INSTANCE: TSAccountProtectionExtension? = null

        /**
         * Obtain an instance of TSAccountProtectionExtension.
         */
        @JvmStatic
        fun getInstance(context: Application): TSAccountProtectionExtension =
            INSTANCE ?: synchronized(this) {
                // Rechecking inside the lock stops racing callers from building two instances, and
                // later calls ignore their context argument.
                INSTANCE ?: TSAccountProtectionExtension(context).also { INSTANCE = it }
            }
    }
}
