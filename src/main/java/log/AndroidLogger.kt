package log

import android.util.Log

object AndroidLogger : LogSink {
    override fun log(log: LogMessage) {
        // Maps level by ordinal: 0 error, 1 warning, 2 debug; any other level is not logged.
        when (log.kind.ordinal) {
            0 -> Log.e("AndroidLog", "message=${log.message}")
            1 -> Log.w("AndroidLog", "message=${log.message}")
            2 -> Log.d("AndroidLog", "message=${log.message}")
        }
    }
}
