package com.obridex.accountprotection.collection.dynamic.fragment

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference
import unnamed.EventListener
import unnamed.ViewTracker

/**
 * Reports the activity's support fragment attaches, one per fragment class and millisecond. Listens from the time the activity's content is shown until it is paused.
 */
class BlockingFragmentTracker(callback: EventListener) : ViewTracker {

    private val callbacks = AppCompactActivityFragmentLifecycleCallbacksAttach(callback)
    private var fragmentManager: WeakReference<FragmentManager>? = null

    override fun onViewAttached(view: View, activity: Activity) {
        val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
        manager.unregisterFragmentLifecycleCallbacks(callbacks)
        manager.registerFragmentLifecycleCallbacks(callbacks, true)
        fragmentManager = WeakReference(manager)
    }

    override fun onActivityAttached(activity: Activity) {
        (activity as? FragmentActivity)?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(callbacks)
    }

    override fun reset() {
        fragmentManager?.get()?.unregisterFragmentLifecycleCallbacks(callbacks)
        fragmentManager = null
    }
}
