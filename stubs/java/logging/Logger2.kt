// Stand-in for the tracing logger the app calls as logging.Logger2; the library is not served by any registry.
package logging

import android.util.Log

/**
 * The app's calls carry no message: each one writes its step name to logcat under the current tag.
 */
object Logger2 {
    private var tag: String = "Logger2"

    @JvmStatic fun logInfo() { Log.println(Log.INFO, tag, "logInfo") }
    @JvmStatic fun logError() { Log.println(Log.ERROR, tag, "logError") }
    @JvmStatic fun start() { Log.println(Log.INFO, tag, "start") }
    @JvmStatic fun logWarning() { Log.println(Log.WARN, tag, "logWarning") }
    @JvmStatic fun log() { Log.println(Log.INFO, tag, "log") }
    @JvmStatic fun logStep() { Log.println(Log.INFO, tag, "logStep") }
    @JvmStatic fun logStart() { Log.println(Log.INFO, tag, "logStart") }
    @JvmStatic fun e() { Log.println(Log.ERROR, tag, "e") }
    @JvmStatic fun e(message: () -> String) { Log.println(Log.ERROR, tag, message()) }
    @JvmStatic val logger: Logger2 get() = this
    @JvmStatic fun finish() { Log.println(Log.INFO, tag, "finish") }
    @JvmStatic fun fail() { Log.println(Log.ERROR, tag, "fail") }
    @JvmStatic fun d() { Log.println(Log.DEBUG, tag, "d") }
    @JvmStatic fun logRendererInit() { Log.println(Log.INFO, tag, "logRendererInit") }
    @JvmStatic fun logFailure() { Log.println(Log.ERROR, tag, "logFailure") }
    @JvmStatic fun logErrorResponse() { Log.println(Log.ERROR, tag, "logErrorResponse") }
    @JvmStatic fun logEnd() { Log.println(Log.INFO, tag, "logEnd") }
    @JvmStatic fun end() { Log.println(Log.INFO, tag, "end") }
    @JvmStatic fun info() { Log.println(Log.INFO, tag, "info") }
    @JvmStatic fun warn() { Log.println(Log.WARN, tag, "warn") }
    @JvmStatic fun w() { Log.println(Log.WARN, tag, "w") }
    @JvmStatic fun logLogout() { Log.println(Log.INFO, tag, "logLogout") }
    @JvmStatic fun logCheckoutFinished() { Log.println(Log.INFO, tag, "logCheckoutFinished") }
    @JvmStatic fun fault() { Log.println(Log.ERROR, tag, "fault") }
    @JvmStatic fun error() { Log.println(Log.ERROR, tag, "error") }
}
