/*
 * Turns each fragment attachment into a fragment_load InteractionEvent sent to the stored
 * EventListener, after a debug log of the fragment's class name.
 */
package com.obridex.accountprotection.collection.dynamic

import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import unnamed.EventListener
import unnamed.InteractionEvent

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
class AppCompactActivityFragmentLifecycleCallbacksAttach(var collectorCallback: EventListener) :
    FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
        val fragmentName = fragment.javaClass.simpleName;
        val packageNameReplaced = context.applicationContext.packageName;
        TSLog.d(context, TSModuleInfoRiskIDImp, "Fragment is Attached, Fragment Name: $fragmentName");
        // The target joins the app package and the class simple name, so com.example.app plus
        // LoginFragment gives com.example.app.LoginFragment; an anonymous fragment has an empty
        // simple name, which leaves a trailing dot.
        val fragmentLoadEvent = InteractionEvent(
            "fragment_load", System.currentTimeMillis(),
            "${packageNameReplaced}.${fragmentName}"
        )
        if (collectorCallback != null) {
            collectorCallback.onEvent(fragmentLoadEvent)
        }
    }
}
