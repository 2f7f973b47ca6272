package app.diagnostics

import android.util.Log

/**
 * The agent's debug log: each message goes to logcat under its tag.
 */
object DtxLogger {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
