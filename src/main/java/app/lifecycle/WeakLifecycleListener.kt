/*
 * Forwards each Android activity lifecycle callback to a listener held only through a weak
 * reference, so this wrapper never keeps that listener reachable, and calls become no-ops once it
 * is collected. The app-level onStarted and onPaused calls also pass through state, so repeated
 * calls of the same kind reach the listener only once until the opposite call comes in.
 */
package app.lifecycle


import android.app.Activity
import android.os.Bundle

import java.lang.ref.WeakReference

class WeakLifecycleListener(listener: ActivityLifecycleListener) : ActivityLifecycleListener
{
    @JvmField
    val listenerRef: WeakReference<ActivityLifecycleListener> = WeakReference(listener)

    // 2 after onStarted, 3 after onPaused.
    @JvmField
    var state: Int = 1

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        resolve(listenerRef)?.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        resolve(listenerRef)?.onActivityDestroyed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        resolve(listenerRef)?.onActivityPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        resolve(listenerRef)?.onActivityResumed(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        resolve(listenerRef)?.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        resolve(listenerRef)?.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        resolve(listenerRef)?.onActivityStopped(activity)
    }

    override fun onPaused() {
        // A second onPaused with no onStarted in between is dropped, and state still changes when
        // the listener is already gone.
        if (state != 3) {
            resolve(listenerRef)?.onPaused()
            state = 3
        }
    }

    override fun onStarted() {
        if (state != 2) {
            resolve(listenerRef)?.onStarted()
            state = 2
        }
    }

    companion object
    {
        @JvmStatic
        fun resolve(reference: WeakReference<*>): ActivityLifecycleListener? = reference.get() as ActivityLifecycleListener?
    }
}
