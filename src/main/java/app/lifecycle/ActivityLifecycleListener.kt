package app.lifecycle

import android.app.Application

/**
 * An activity lifecycle listener that also hears when the app's first activity starts
 * ([onStarted]) and when its last started activity stops ([onPaused]).
 */
interface ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    fun onStarted()

    fun onPaused()
}
