/*
 * Sends each log message to Android's system log under one fixed tag, choosing error, warning or
 * debug priority from its kind.
 */
package log

import android.util.Log

object AndroidLogger : LogSink {
    override fun log(log: LogMessage) {
        when (log.kind) {
            LogKind.ERROR -> Log.e("AndroidLog", "message=${log.message}")
            LogKind.WARNING -> Log.w("AndroidLog", "message=${log.message}")
            LogKind.DEBUG -> Log.d("AndroidLog", "message=${log.message}")
        }
    }
}
