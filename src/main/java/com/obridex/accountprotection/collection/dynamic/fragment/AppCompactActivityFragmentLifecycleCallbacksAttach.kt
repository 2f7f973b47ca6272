/*
 * Reports a fragment_load event when a fragment attaches, named by app package and fragment class,
 * and drops repeats of the same name in the same millisecond. processedEvents holds recent keys,
 * and cleanupOldEvents prunes them after each reported event.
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
class AppCompactActivityFragmentLifecycleCallbacksAttach(
    private var collectorCallback: EventListener
) : FragmentManager.FragmentLifecycleCallbacks() {

    private val processedEvents = mutableSetOf<String>()

    override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
        val timestamp = System.currentTimeMillis()
        val fragmentName = fragment::class.java.simpleName
        val viewEntryName: String =
            context.applicationContext.packageName + "." + fragmentName
        // For example com.example.app.HomeFragment_1700; a second attach of that class at 1700
        // gives an equal key, so add returns false.
        val eventKey = "${viewEntryName}_$timestamp"

        if (processedEvents.add(eventKey)) {
            TSLog.d(context, TSModuleInfoRiskIDImp, "Fragment $fragmentName is Attached")
            val interactionEvent =
                InteractionEvent("fragment_load", timestamp, viewEntryName)
            collectorCallback.onEvent(interactionEvent)
            cleanupOldEvents(timestamp)
        } else {
            TSLog.d(
                context,
                TSModuleInfoRiskIDImp,
                "Duplicate event filtered: $viewEntryName at $timestamp"
            );
        }

    }

    /**
     * At 1000, keys below 990 go, so _989 is dropped and _990 kept; the time is read after the
     * last underscore, so underscores in fragment names are harmless.
     */
    private fun cleanupOldEvents(currentTime: Long) {
        val expireTime = currentTime - 10
        processedEvents.removeAll { eventKey: String ->
            val eventTime = eventKey.substringAfterLast('_').toLongOrNull()
            eventTime != null && eventTime < expireTime
        }
    }
}
