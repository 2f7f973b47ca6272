/*
 * Reports a fragment_load event, named by app package and fragment class, every time a fragment
 * attaches, with no duplicate filtering.
 */
package com.obridex.accountprotection.collection.dynamic.fragment

import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import unnamed.EventListener
import unnamed.InteractionEvent

@Keep
class OldAppCompactActivityFragmentLifecycleCallbacksAttach(
    var collectorCallback: EventListener
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Each call sends exactly one event to collectorCallback, so repeated attaches of the same
     * fragment are all reported.
     */
    override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
        val fragmentName: String = fragment::class.java.simpleName
        val viewEntryName: String =
            context.applicationContext.packageName + "." + fragmentName
        TSLog.d(context, TSModuleInfoRiskIDImp, "Fragment is Attached, Fragment Name: $fragmentName")

        val interactionEvent =
            InteractionEvent("fragment_load", System.currentTimeMillis(), viewEntryName);
        collectorCallback.onEvent(interactionEvent)
    }

}
