/*
 * Writes messages at five severity levels. Each public method echoes the message to Android Log
 * only while the enabled flag is set, then hands it to saveEntry. saveEntry builds a TSLogEntity
 * and passes it to the shared uploader on an IO coroutine, but only when
 * moduleInfo.isLoggerEnabled allows it. The enabled flag therefore gates only console output, not
 * what reaches the uploader. Exceptions raised while logging are caught and reported under the tag
 * TSLog instead of reaching the caller.
 */
package com.ts.coresdk.logger.facade

import android.content.Context
import android.util.Log

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.logger.db.TSLogEntity

import events.EventHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
object TSLogger {
    /**
     * Starts false, so console output stays off until setEnabled(true) is called.
     */
    private var enabled = false
    private val isEnabled: Boolean get() = enabled
    fun setEnabled(state: Boolean) {
        enabled = state
    }

    fun logError(context: Context, moduleInfo: ITSModuleInfo, message: String, t: Throwable?) {
        try {
            if (isEnabled) {
                // When t is null the Elvis operator appends an empty string, so "msg" becomes
                // "msg. ". Otherwise the throwable's toString follows the dot.
                Log.e(moduleInfo.subSystemName(), message + ". " + (t ?: ""), t)
            }
            // Severity codes across these methods are debug 1, verbose 2, info 3, warning 4 and
            // error 5.
            saveEntry(context, moduleInfo = moduleInfo, severity = 5, text = message + ". " + (t ?: ""))
        } catch (e: Throwable) {
            Log.e("TSLog", e.toString())
        }
    }

    fun logDebug(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        try {
            if (isEnabled) {
                Log.d(moduleInfo.subSystemName(), message)
            }
            saveEntry(context, moduleInfo = moduleInfo, severity = 1, text = message)
        } catch (e: Throwable) {
            Log.e("TSLog", e.toString())
        }
    }

    fun logVerbose(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        try {
            if (isEnabled) {
                Log.v(moduleInfo.subSystemName(), message)
            }
            saveEntry(context, moduleInfo = moduleInfo, severity = 2, text = message)
        } catch (e: Throwable) {
            Log.e("TSLog", e.toString())
        }
    }

    fun logWarning(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        try {
            if (isEnabled) {
                Log.w(moduleInfo.subSystemName(), message)
            }
            saveEntry(context, moduleInfo = moduleInfo, severity = 4, text = message)
        } catch (e: Throwable) {
            Log.e("TSLog", e.toString())
        }
    }

    fun logInfo(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        try {
            if (isEnabled) {
                Log.i(moduleInfo.subSystemName(), message)
            }
            saveEntry(context, moduleInfo = moduleInfo, severity = 3, text = message)
        } catch (e: Throwable) {
            Log.e("TSLog", e.toString())
        }
    }

    private fun saveEntry(context: Context, moduleInfo: ITSModuleInfo, severity: Int, text: String) {
        if (moduleInfo.isLoggerEnabled(context)) {
            // Frame 5 is taken to be the caller. The index depends on the exact call depth through
            // the public method and saveEntry, so adding a wrapper or moving this code changes
            // which frame is recorded.
            val className = Thread.currentThread().stackTrace[5].className
            val methodName = Thread.currentThread().stackTrace[5].methodName
            // Text is capped at 300 characters: a 450-character message keeps indices 0 to 299.
            val actualText = if (text.length > 300) {
                text.substring(0, 300)
            } else {
                text
            }
            val entry = TSLogEntity(
                severity = severity,
                className = className,
                methodName = methodName,
                packageName = context.packageName,
                text = actualText,
                subSystemName = moduleInfo.subSystemName(),
                timestamp = System.currentTimeMillis()
            )
            // The uploader is looked up on the caller's thread; only the upload itself runs on
            // Dispatchers.IO.
            val uploader = EventHolder.getInstance(context).uploader
            val entries = listOf(entry)
            // A fresh scope is created for each call, so nothing here waits for the upload or
            // cancels it. Each entry travels alone as a one-element list, together with moduleInfo
            // and a null third argument.
            CoroutineScope(Dispatchers.IO).launch {
                uploader.upload(entries, moduleInfo, null)
            }
        }
    }
}
