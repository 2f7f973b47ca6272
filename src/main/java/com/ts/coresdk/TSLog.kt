/*
 * Wraps android.util.Log. Each level logs under the module's subsystem name as its tag, but only
 * when a process-wide switch is on or the module's isLoggerEnabled returns true. Every method is
 * JvmStatic, so Java calls them as TSLog.d(...).
 */
package com.ts.coresdk

import android.content.Context
import android.util.Log

/**
 * Module log: messages go to logcat under the module's subsystem name while its logger is enabled,
 * or while logging was switched on with [setLoggingEnabled].
 */
object TSLog {
    /**
     * Marked volatile, so a change made on one thread is seen by logging on other threads. Turning
     * it on widens logging to every module; turning it off leaves each module's own setting in
     * charge.
     */
    @Volatile
    private var loggingEnabled = false

    @JvmStatic
    fun setLoggingEnabled(enabled: Boolean) {
        loggingEnabled = enabled
    }

    /**
     * The global flag is checked first, so isLoggerEnabled is not called while the flag is on.
     */
    private fun enabled(context: Context, moduleInfo: ITSModuleInfo): Boolean =
        loggingEnabled || moduleInfo.isLoggerEnabled(context)

    @JvmStatic
    fun d(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        if (enabled(context, moduleInfo)) {
            Log.d(moduleInfo.subSystemName(), message)
        }
    }

    /**
     * JvmOverloads also gives Java a three-argument form that passes no throwable.
     */
    @JvmStatic
    @JvmOverloads
    fun e(context: Context, moduleInfo: ITSModuleInfo, message: String, throwable: Throwable? = null) {
        if (enabled(context, moduleInfo)) {
            Log.e(moduleInfo.subSystemName(), message, throwable)
        }
    }

    @JvmStatic
    fun i(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        if (enabled(context, moduleInfo)) {
            Log.i(moduleInfo.subSystemName(), message)
        }
    }

    @JvmStatic
    fun w(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        if (enabled(context, moduleInfo)) {
            Log.w(moduleInfo.subSystemName(), message)
        }
    }
}
