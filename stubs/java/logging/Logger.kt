// Stand-in for the tracing logger the app calls as logging.Logger; the library is not served by any registry.
package logging

import android.util.Log

/**
 * The app's calls carry no message: each one writes its step name to logcat under the current tag.
 */
object Logger {
    private var tag: String = "Logger"

    @JvmStatic fun tag(tag: String) { this.tag = tag }

    @JvmStatic fun e(message: String) { Log.e(tag, message) }

    // The block does the logging itself (the callers pass a Timber call).
    @JvmStatic fun info(block: () -> Unit) { block() }
    @JvmStatic fun warning(block: () -> Unit) { block() }
    @JvmStatic fun error(block: () -> Unit) { block() }

    @JvmStatic fun logError() { Log.println(Log.ERROR, tag, "logError") }
    @JvmStatic fun start() { Log.println(Log.INFO, tag, "start") }
    @JvmStatic fun failure() { Log.println(Log.ERROR, tag, "failure") }
    @JvmStatic fun logWarning() { Log.println(Log.WARN, tag, "logWarning") }
    @JvmStatic fun logInfo() { Log.println(Log.INFO, tag, "logInfo") }
    @JvmStatic fun log() { Log.println(Log.INFO, tag, "log") }
    @JvmStatic fun logFailure() { Log.println(Log.ERROR, tag, "logFailure") }
    @JvmStatic fun logTrace() { Log.println(Log.DEBUG, tag, "logTrace") }
    @JvmStatic fun logStep() { Log.println(Log.INFO, tag, "logStep") }
    @JvmStatic fun logEnter() { Log.println(Log.INFO, tag, "logEnter") }
    @JvmStatic fun e() { Log.println(Log.ERROR, tag, "e") }
    @JvmStatic fun logErrorResponse() { Log.println(Log.ERROR, tag, "logErrorResponse") }
    @JvmStatic fun d() { Log.println(Log.DEBUG, tag, "d") }
    @JvmStatic fun trace() { Log.println(Log.DEBUG, tag, "trace") }
    @JvmStatic fun logEnd() { Log.println(Log.INFO, tag, "logEnd") }
    @JvmStatic fun logDebug() { Log.println(Log.DEBUG, tag, "logDebug") }
    @JvmStatic fun logExit() { Log.println(Log.INFO, tag, "logExit") }
    @JvmStatic fun logException() { Log.println(Log.ERROR, tag, "logException") }
    @JvmStatic fun logErrors() { Log.println(Log.ERROR, tag, "logErrors") }
    @JvmStatic fun logErrorFree() { Log.println(Log.ERROR, tag, "logErrorFree") }
    @JvmStatic fun info() { Log.println(Log.INFO, tag, "info") }
    @JvmStatic fun finish() { Log.println(Log.INFO, tag, "finish") }
    @JvmStatic fun debug() { Log.println(Log.DEBUG, tag, "debug") }
    @JvmStatic fun logProgress() { Log.println(Log.INFO, tag, "logProgress") }
    @JvmStatic fun exception() { Log.println(Log.ERROR, tag, "exception") }
    @JvmStatic fun logResponseError() { Log.println(Log.ERROR, tag, "logResponseError") }
    @JvmStatic fun logRequestFailure() { Log.println(Log.ERROR, tag, "logRequestFailure") }
    @JvmStatic fun logCacheHit() { Log.println(Log.INFO, tag, "logCacheHit") }
    @JvmStatic fun error() { Log.println(Log.ERROR, tag, "error") }
}
