/*
 * Attaches the settings-refresh observer to the lifecycle of the whole app process rather than to
 * one activity.
 */
package app.lifecycle

import androidx.lifecycle.ProcessLifecycleOwner
import com.segment.analytics.kotlin.core.Analytics

fun registerObserver(app: Analytics) {
    ProcessLifecycleOwner.get().lifecycle.addObserver(StartupTimeoutObserver(app))
}
