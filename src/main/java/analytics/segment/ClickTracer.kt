package analytics.segment

import android.view.View

/**
 * Opens the trace of a user action (a click or a selection) on a view; TraceEndTracer.exit closes
 * it. The current action stays readable while its handler runs.
 */
object ClickTracer {
    @JvmStatic
    var currentView: View? = null
        private set

    @JvmStatic
    fun enter(view: View?) {
        currentView = view
    }

    @JvmStatic
    fun onItemSelected(view: View?) {
        currentView = view
    }

    internal fun close() {
        currentView = null
    }
}
