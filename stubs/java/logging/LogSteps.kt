// Stand-in for the tracing logger's top-level step functions and its TimberJ facade, called as
// logging.logError(), logging.TimberJ.logTrace() and so on; the library is not served by any registry.
package logging

import android.util.Log

private const val TAG = "Trace"

fun logError() { Log.e(TAG, "logError") }
fun logE() { Log.e(TAG, "logE") }
fun logFailure() { Log.e(TAG, "logFailure") }
fun logInfo() { Log.i(TAG, "logInfo") }
fun logException() { Log.e(TAG, "logException") }
fun logSuccess() { Log.i(TAG, "logSuccess") }
fun logStep() { Log.i(TAG, "logStep") }
fun logResponseError() { Log.e(TAG, "logResponseError") }

object TimberJ {
    @JvmStatic fun logTrace() { Log.d(TAG, "logTrace") }
    @JvmStatic fun logException() { Log.e(TAG, "logException") }
    @JvmStatic fun logErrorResponse() { Log.e(TAG, "logErrorResponse") }
}
