/*
 * Turns the Application's per-activity callbacks into a broadcast to a list of weakly held
 * listeners, and adds two app-wide events derived from a set of started activities. Every callback
 * runs while holding the listeners list's own lock, so dispatch, the started set and any
 * synchronized-list change from another thread are serialized. onStarted fires on the move from
 * zero started activities to one, and onPaused fires on the move back to zero.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.context.ContextKey

import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet

/**
 * It registers itself on construction, so context must be a non-null Application or construction
 * throws.
 */
class ActivityLifecycleTracker(@JvmField val context: Context?) : Application.ActivityLifecycleCallbacks
{
    @JvmField
    val startedActivities: LinkedHashSet<Activity> = LinkedHashSet()

    // Iterating a synchronizedList is not atomic by itself. The callbacks lock the list object,
    // which is the same monitor its add and remove use, so the for loops cannot see a concurrent
    // modification.
    @JvmField
    val listeners: MutableList<WeakLifecycleListener> = Collections.synchronizedList(ArrayList())

    init {
        (context!! as Application).registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized (listeners)
        {
            for (listener in listeners) {
                listener.onActivityCreated(activity, savedInstanceState)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized (listeners)
        {
            for (listener in listeners) {
                listener.onActivityDestroyed(activity)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        synchronized (listeners)
        {
            for (listener in listeners) {
                listener.onActivityPaused(activity)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        synchronized (listeners)
        {
            for (listener in listeners) {
                listener.onActivityResumed(activity)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        synchronized (listeners)
        {
            for (listener in listeners) {
                listener.onActivitySaveInstanceState(activity, outState)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        synchronized (listeners)
        {
            // onStarted reaches listeners only when the first activity starts with none started,
            // and it comes before any onActivityStarted.
            if (startedActivities.size == 0) {
                for (listener in listeners) {
                    listener.onStarted()
                }
            }
            // Set semantics ignore a duplicate start of the same activity, so it is counted once
            // and one stop removes it.
            startedActivities.add(activity)

            for (listener in listeners) {
                listener.onActivityStarted(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        synchronized (listeners)
        {
            // Listeners get onActivityStopped before removal. onPaused follows only once the last
            // started activity is removed.
            for (listener in listeners) {
                listener.onActivityStopped(activity)
            }
            activity.callingActivity?.className
            startedActivities.remove(activity)
            // Example: A starts (size 0 to 1, onStarted), B starts (size 2), A stops (size 1,
            // nothing), B stops (size 0, onPaused).
            if (startedActivities.size == 0) {
                for (listener in listeners) {
                    listener.onPaused()
                }
            }
        }
    }

    companion object
    {
        @JvmField
        val companion = ContextKey(0)

        // Volatile makes a write to this field visible to other threads without locking.
        @Volatile
        @JvmField
        var instance: ActivityLifecycleTracker? = null
    }
}
