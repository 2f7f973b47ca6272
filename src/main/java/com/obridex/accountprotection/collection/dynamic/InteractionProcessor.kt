/*
 * Turns raw touches on an activity's views into click interaction events and picks a gesture
 * collector that fits the screen's UI toolkit. updateViewType inspects the content root and sets
 * viewType, which createCollector reads, so it must run first when an activity is present.
 * handleClick, under a lock on pendingEvents, adds view identity, overlay state and keyboard
 * height to each touch, sends it to collectorCallback, drops matching pending entries and recycles
 * the MotionEvent.
 */
package com.obridex.accountprotection.collection.dynamic

import com.obridex.accountprotection.collection.utils.TouchUtils
import com.obridex.accountprotection.collection.utils.findComposeView
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import gesture.GestureEvent
import unnamed.EventListener
import unnamed.InteractionEvent
import unnamed.ResultMapper
import unnamed.RiskIdSdkManager
import unnamed.UiMode
import java.lang.ref.WeakReference

// Процессор взаимодействий, использует ComposeInputHandlerWrapper
class InteractionProcessor(
    val context: Context,
    val collectorCallback: EventListener,
    var activityRef: WeakReference<Activity>?
) {

    var currentGesture: GestureEvent? = null
    var attached = false
    var viewType: UiMode? = null
    var viewCollector: ResultMapper? = null
    val fallbackCollector = ComposeInputHandlerWrapper(context, collectorCallback)
    /**
     * Keyed by MotionEvent objects; it also serves as the lock for handleClick.
     */
    val pendingEvents = HashMap<Any, Any?>()
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Its configuration's ignore list decides which click fields are measured.
     */
    val configProvider = RiskIdSdkManager.getInstance(context)

    /**
     * Without a live activity the wrapper returns before viewType is read; otherwise viewType must
     * already be set, because the !! sits outside the try. XML gets the wrapper, other modes get
     * ComposeGestureProcessor, and any throw while building it falls back to the wrapper.
     */
    fun createCollector(): ResultMapper {
        val activity = activityRef?.get()

        // Если activity отсутствует, возвращаем fallback сразу
        if (activity == null) {
            return ComposeInputHandlerWrapper(context, 1)
        }

        val currentViewType: UiMode = viewType!!
        return try {
            when (currentViewType) {
                UiMode.XML -> ComposeInputHandlerWrapper(context, 1)
                else -> ComposeGestureProcessor(context, activity)
            }
        } catch (error: Throwable) {
            // В случае любой ошибки — возвращаем fallback
            ComposeInputHandlerWrapper(context, 1)
        }
    }

    fun handleClick(view: View?, event: MotionEvent?, timestamp: Long) {
        try {
            synchronized(pendingEvents) {
                val className = view!!.accessibilityClassName.toString()
                val entryName: String? = try {
                    // A view without a resource id makes this throw, so the entry name becomes
                    // null and the click is still reported.
                    view.resources.getResourceEntryName(view.id)
                } catch (e: Exception) {
                    TSLog.w(
                        context,
                        TSModuleInfoRiskIDImp,
                        "Couldn't get view entry name of $className id: ${view.id}"
                    )
                    null
                }

                event?.let { it ->
                    TSLog.d(
                        context,
                        TSModuleInfoRiskIDImp,
                        "touch x: ${it.rawX} y: ${it.rawY}",
                    )

                    // Listing isOverlayDetected in the ignore list forces false instead of running
                    // the check.
                    val isOverlayEnabled: Boolean = if (configProvider.configuration?.deviceEventDataCollectionIgnoreList?.contains(
                            "isOverlayDetected") == true) {
                        false
                    } else {
                        TouchUtils.isOverlayDetected(it)
                    }

                    // IME bottom inset in pixels, 0 with the keyboard hidden; -1 means ignored, no
                    // root insets, or a failed lookup.
                    val keyboardHeight: Int = if (configProvider.configuration?.deviceEventDataCollectionIgnoreList?.contains(
                            "keyboardHeight") == true) {
                        -1
                    } else {
                        try {
                            if (view != null) {
                                // 8 — тип вставок экранной клавиатуры (IME)
                                val insets = ViewCompat.getRootWindowInsets(view)
                                if (insets != null) insets.getInsets(WindowInsetsCompat.Type.ime()).bottom else -1
                            } else -1
                        } catch (error: Throwable) { -1 }
                    }

                    val interactionEvent =
                        InteractionEvent("click", timestamp, entryName, className, it, isOverlayEnabled, keyboardHeight)
                    collectorCallback.onEvent(interactionEvent)

                    // Pending keys matching this touch by raw position and event time are removed
                    // once it is reported.
                    val iterator = pendingEvents.keys.iterator()
                    while (iterator.hasNext()) {
                        val e = iterator.next() as MotionEvent
                        if (e.rawX == it.rawX && e.rawY == it.rawY && e.eventTime == it.eventTime) {
                            iterator.remove()
                        }
                    }
                    // Recycled after every read of it, so callers must not use the event
                    // afterwards.
                    it.recycle()
                }
            }
        } catch (error: Throwable) {
            TSLog.e(
                context,
                TSModuleInfoRiskIDImp,
                "Failed to process click event",
                error
            )
        }
    }

    /**
     * A null activityRef leaves viewType unchanged. A ComposeView as the first child of the
     * content root gives COMPOSE; otherwise COMBINED when findComposeView returns one under the
     * root, and XML in every other case, including a missing root.
     */
    fun updateViewType() {
        activityRef?.let { ref ->
            val activity: Activity = ref.get()!!
            val root = activity.window?.decorView?.findViewById<ViewGroup?>(android.R.id.content)
            val firstChild = root?.getChildAt(0)
            viewType = if (root != null && firstChild is ComposeView) {
                UiMode.COMPOSE
            } else {
                val composeRoot = activity.window?.decorView?.findViewById<ViewGroup?>(android.R.id.content)
                val hasComposeRoot = composeRoot != null && findComposeView(composeRoot) != null
                if (hasComposeRoot) UiMode.COMBINED else UiMode.XML
            }
        }
    }
}
