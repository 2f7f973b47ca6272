package app.lifecycle4

import androidx.lifecycle.ProcessLifecycleOwner
import app.resources.AppContext

/**
 * Each call adds another observer; ProcessLifecycleOwner reports app-wide start and stop.
 */
fun registerObserver(app: AppContext) {
    ProcessLifecycleOwner.get().lifecycle.addObserver(StartupTimeoutObserver(app))
}
