/*
 * Reports activity startup phases to the startup tracker and records started activities so the
 * visibility manager can mark the app as foreground. Each phase comes either from the pre/post
 * callbacks or from the main callbacks, depending on mode. Started and paused activities are keyed
 * with TextBindingAdapter.activityKey and added to the manager's shared activityIds collection.
 * Stops are handed to the manager along with the configuration-change flag.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import binding.TextBindingAdapter
import app.startup.AppStartupTracker
import app.startup.ActivityEvent
import app.startup.AppProcessState
import app.connection.VisibilityManager

// Mode 0 reports startup phases from the pre/post callbacks, any other mode from the main callbacks.
class ActivityLifecycleObserver(val appStartupManager: AppStartupTracker, val visibilityManager: VisibilityManager, val mode: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (mode) {
            // Mode 0 reports creation from the pre-create hook, which runs before the activity's
            // own onCreate.
            0 -> appStartupManager.onStartupPhase(ActivityEvent.ACTIVITY_CREATE)
            else -> super.onActivityPreCreated(activity, savedInstanceState)
        }
    }
    
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (mode) {
            // Only mode 1 reports here. Modes other than 0 and 1 go to handleCreate, which has an
            // empty body, so they report no create phase.
            1 -> appStartupManager.onStartupPhase(ActivityEvent.ACTIVITY_CREATE)
            else -> handleCreate(activity, savedInstanceState)
        }
    }
    
    override fun onActivityPreStarted(activity: Activity) {
        when (mode) {
            0 -> appStartupManager.onStartupPhase(ActivityEvent.ACTIVITY_START)
            else -> super.onActivityPreStarted(activity)
        }
    }
    
    override fun onActivityStarted(activity: Activity) {
        // Start is reported here for every non-zero mode. Create and resume are reported from the
        // main callbacks only in mode 1.
        if (mode != 0) {
            appStartupManager.onStartupPhase(ActivityEvent.ACTIVITY_START)
        }
        val visibilityManager = this.visibilityManager
        val activityId = TextBindingAdapter.activityKey(activity)
        val activityIds = visibilityManager.activityIds
        activityIds.add(activityId)
        // Foreground is declared only when this add leaves activityIds with exactly one entry (for
        // example, first launch going from 0 to 1) and the manager is not suppressed. The state is
        // stored before dispatch, so listeners that read currentState see FOREGROUND.
        if (activityIds.size == 1 && !visibilityManager.isSuppressed) {
            visibilityManager.currentState = AppProcessState.FOREGROUND
            visibilityManager.dispatchStateChange(AppProcessState.FOREGROUND)
        }
    }
    
    override fun onActivityResumed(activity: Activity) {
        when (mode) {
            1 -> appStartupManager.onStartupPhase(ActivityEvent.ACTIVITY_RESUMED)
            else -> handleResume(activity)
        }
    }
    
    override fun onActivityPostResumed(activity: Activity) {
        when (mode) {
            0 -> appStartupManager.onStartupPhase(ActivityEvent.ACTIVITY_RESUMED)
            else -> super.onActivityPostResumed(activity)
        }
    }
    
    override fun onActivityPaused(activity: Activity) {
        val visibilityManager = this.visibilityManager
        val activityId = TextBindingAdapter.activityKey(activity)
        visibilityManager.activityIds.add(activityId)
    }
    
    override fun onActivityStopped(activity: Activity) {
        // The activity key and its isChangingConfigurations flag are passed on, and the manager
        // decides what the stop means.
        visibilityManager.handleActivityStopped(TextBindingAdapter.activityKey(activity), activity.isChangingConfigurations)
    }
    
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { /* ignored */ }
    
    override fun onActivityDestroyed(activity: Activity) { /* ignored */ }
    
    fun handleCreate(activity: Activity, savedInstanceState: Bundle?) {
    }
    
    fun handleResume(activity: Activity) {
    }
}
