package com.ts.coresdk

import android.content.Context
import android.util.Log

/**
 * Module log: messages go to logcat under the module's subsystem name while its logger is enabled.
 */
object TSLog {
    @JvmStatic
    fun d(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        if (moduleInfo.isLoggerEnabled(context)) {
            Log.d(moduleInfo.subSystemName(), message)
        }
    }

    @JvmStatic
    fun e(context: Context, moduleInfo: ITSModuleInfo, message: String, throwable: Throwable?) {
        if (moduleInfo.isLoggerEnabled(context)) {
            Log.e(moduleInfo.subSystemName(), message, throwable)
        }
    }
}
