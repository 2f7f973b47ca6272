/*
 * Wraps a window's callback so that touch events are recorded into gestures before they reach the
 * app. A down event starts a new gesture on the shared InteractionProcessor, and move and cancel
 * events add copies to it. An up event adds a final copy, works out an overlay flag and the
 * keyboard height, and clears the gesture. It then posts a GestureReplayTask to the tracker's main
 * handler, to run 100 ms later. The in-progress gesture lives on the tracker, not here, so it
 * carries over between calls; until attachTo sets delegate, every forwarded method returns false
 * or null.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.ActionMode
import android.view.KeyEvent
import android.view.KeyboardShortcutGroup
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.obridex.accountprotection.collection.dynamic.InteractionProcessor
import com.obridex.accountprotection.collection.dynamic.GestureReplayTask
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import gesture.GestureEvent
import com.obridex.accountprotection.collection.utils.TouchUtils
import java.util.concurrent.locks.ReentrantLock

/**
 * A wrapping [Window.Callback] that intercepts [dispatchTouchEvent]
 * calls to record the user's touch gestures.
 *
 * All non-touch [Window.Callback] methods are forwarded to [delegate].
 */
class TouchTrackingWindowCallback(
    val context: Context,
    val tracker: InteractionProcessor,
) : Window.Callback {

    /** The original [Window.Callback] set before we wrapped it. */
    var delegate: Window.Callback? = null

    val lock = ReentrantLock()
    var mode: Int = MODE_DORMANT

    /**
     * Recording runs inside a catch of Throwable, so a failure is only logged and the event is
     * still forwarded to the delegate below.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val ctx = tracker.context
        val cfg = tracker.configProvider

        try {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A new down replaces any gesture still in progress. The old one is dropped
                    // without being posted, and the scroll flag and view collector are reset for
                    // the new gesture.
                    tracker.currentGesture = GestureEvent(System.currentTimeMillis())
                    tracker.attached = false
                    tracker.viewCollector = tracker.createCollector()
                    // Copies are stored because the dispatched MotionEvent belongs to the
                    // framework and may be recycled once this call returns.
                    tracker.currentGesture!!.events.add(MotionEvent.obtain(ev))
                }

                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                    // Moves that arrive with no gesture open, for example after an up or before
                    // any down, are not recorded.
                    if (tracker.currentGesture != null) {
                        tracker.currentGesture!!.events.add(MotionEvent.obtain(ev))
                        if (tracker.currentGesture!!.events.size > 1000) {
                            // Thin the recorded path down to about 50 evenly spaced samples
                            val gesture = tracker.currentGesture!!
                            // At 1001 events, step is ceil(20.02) = 21, so indices 0, 21, … 987
                            // are kept: 48 samples. The last event may be dropped, and thinning
                            // only runs again once the list grows past 1000.
                            val step = Math.ceil(gesture.events.size / 50.0).toInt()
                            val sampled = ArrayList<MotionEvent>()
                            for (index in gesture.events.indices step step) {
                                sampled.add(gesture.events[index])
                            }
                            gesture.events.apply { clear(); addAll(sampled) }
                        }
                    }
                }

                MotionEvent.ACTION_UP -> {
                    val upEvent = MotionEvent.obtain(ev)
                    if (tracker.currentGesture != null) {
                        tracker.currentGesture!!.events.add(upEvent)
                    }
                    // The up copy is the key, so the same gesture can be found again from the
                    // event handed to the task below. The value is null when no down opened a
                    // gesture.
                    tracker.pendingEvents.put(upEvent, tracker.currentGesture)

                    ev.getPointerId(0)
                    // Both are captured before currentGesture is cleared, so the delayed task gets
                    // this gesture even if a new down arrives within the 100 ms.
                    val finishedGesture = tracker.currentGesture
                    val collector = tracker.viewCollector
                    TSLog.d(ctx, TSModuleInfoRiskIDImp, "@# scrolled: ${tracker.attached}")

                    // A missing configuration or list gives null, and `== true` turns that into
                    // false, so the check runs unless the entry is explicitly listed.
                    val skipOverlay = cfg.configuration
                        ?.deviceEventDataCollectionIgnoreList
                        ?.contains("isOverlayDetected") == true
                    val isOverlayDetected = !skipOverlay && TouchUtils.isOverlayDetected(upEvent)

                    val skipKeyboardAndroid = cfg.configuration
                        ?.deviceEventDataCollectionIgnoreList
                        ?.contains("keyboardHeight") == true
                    // The content view is looked up through the tracker's activity reference. Any
                    // exception, or a missing activity, gives null, which forces keyboardHeight to
                    // -1.
                    val rootView: View? = if (!skipKeyboardAndroid) {
                        tracker.activityRef?.runCatching { get()?.findViewById<View>(android.R.id.content) }?.getOrNull()
                    } else null

                    val skipKeyboard = cfg.configuration
                        ?.deviceEventDataCollectionIgnoreList
                        ?.contains("keyboardHeight") == true
                    // -1 means unknown: ignored by configuration, no root view, no insets yet, or
                    // a thrown error. Otherwise it is the IME bottom inset in pixels, which is 0
                    // while the keyboard is hidden.
                    val keyboardHeight = if (!skipKeyboard && rootView != null) {
                        rootView.runCatching {
                            val snapshot = ViewCompat.getRootWindowInsets(this)
                            if (snapshot != null) snapshot.getInsets(WindowInsetsCompat.Type.ime()).bottom else -1
                        }.getOrDefault(-1)
                    } else -1

                    // Clearing here means moves after this up are ignored until the next down.
                    tracker.currentGesture = null

                    // The task runs on the main handler after 100 ms, with the values captured
                    // above rather than with the tracker's live state.
                    tracker.mainHandler.postDelayed(
                        GestureReplayTask(tracker, upEvent, collector, finishedGesture, isOverlayDetected, keyboardHeight),
                        100L
                    )
                }
            }
        } catch (e: Throwable) {
            TSLog.e(ctx, TSModuleInfoRiskIDImp, "Failed to process touch event", e)
        }

        // Forward every touch event to the original delegate so the app's
        // own touch handling is unaffected.
        return delegate?.dispatchTouchEvent(ev) ?: false
    }

    // ── All other Window.Callback methods — forward to delegate ──

    /** Puts this callback in front of the window's own, once. */
    fun attachTo(window: Window) {
        // The type check means a window already wrapped by any instance is left alone, so wrappers
        // never stack.
        val current = window.callback
        if (current !is TouchTrackingWindowCallback) {
            // The original callback must be saved before the swap, or forwarding would have no
            // target and every event would report false.
            delegate = current
            window.callback = this
        }
    }

    /** Gives the window back its own callback. */
    fun detachFrom(window: Window) {
        // The delegate is only restored while this object is still the window's callback. If
        // something else has wrapped it since, nothing changes, so that wrapper is not removed.
        if (window.callback === this) {
            window.callback = delegate
        }
    }

    /**
     * These forwarders report "not handled" (false or null) whenever no delegate has been
     * captured.
     */
    override fun onSearchRequested(): Boolean = delegate?.onSearchRequested() ?: false
    override fun onWindowStartingActionMode(
        callback: ActionMode.Callback
    ): ActionMode? = delegate?.onWindowStartingActionMode(callback)

    override fun onSearchRequested(searchEvent: SearchEvent): Boolean = delegate?.onSearchRequested(searchEvent) ?: false
    override fun onWindowStartingActionMode(
        callback: ActionMode.Callback,
        type: Int
    ): ActionMode? = delegate?.onWindowStartingActionMode(callback, type)

    /**
     * Generic motion events, such as hover or mouse input, are logged and then passed on, but
     * never added to a gesture.
     */
    override fun dispatchGenericMotionEvent(ev: MotionEvent): Boolean {
        TSLog.d(context, TSModuleInfoRiskIDImp, "dispatchGenericMotionEvent $ev")
        return delegate?.dispatchGenericMotionEvent(ev) ?: false
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean = delegate?.dispatchKeyEvent(event) ?: false
    override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean = delegate?.dispatchKeyShortcutEvent(event) ?: false

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean = delegate?.dispatchPopulateAccessibilityEvent(event) ?: false

    override fun dispatchTrackballEvent(event: MotionEvent): Boolean = delegate?.dispatchTrackballEvent(event) ?: false

    override fun onActionModeFinished(mode: ActionMode) {
        delegate?.onActionModeFinished(mode)
    }

    override fun onActionModeStarted(mode: ActionMode) {
        delegate?.onActionModeStarted(mode)
    }

    override fun onAttachedToWindow() {
        delegate?.onAttachedToWindow()
    }

    override fun onContentChanged() {
        delegate?.onContentChanged()
    }

    override fun onCreatePanelMenu(
        featureId: Int,
        menu: Menu
    ): Boolean = delegate?.onCreatePanelMenu(featureId, menu) ?: false

    override fun onCreatePanelView(featureId: Int): View? = delegate?.onCreatePanelView(featureId)

    override fun onDetachedFromWindow() {
        delegate?.onDetachedFromWindow()
    }

    override fun onMenuItemSelected(
        featureId: Int,
        item: MenuItem
    ): Boolean = delegate?.onMenuItemSelected(featureId, item) ?: false

    override fun onMenuOpened(
        featureId: Int,
        menu: Menu
    ): Boolean = delegate?.onMenuOpened(featureId, menu) ?: false

    override fun onPanelClosed(
        featureId: Int,
        menu: Menu
    ) {
        delegate?.onPanelClosed(featureId, menu)
    }

    override fun onPreparePanel(
        featureId: Int,
        view: View?,
        menu: Menu
    ): Boolean = delegate?.onPreparePanel(featureId, view, menu) ?: false

    override fun onProvideKeyboardShortcuts(
        data: MutableList<KeyboardShortcutGroup>,
        menu: Menu?,
        deviceId: Int
    ) {
        // The delegate is only called from API 24, the level where this callback method was added;
        // on older versions the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            delegate?.onProvideKeyboardShortcuts(data, menu, deviceId)
        }
    }

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams) {
        delegate?.onWindowAttributesChanged(attrs)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        delegate?.onWindowFocusChanged(hasFocus)
    }

    companion object {
        /**
         * The value mode starts with.
         */
        private const val MODE_DORMANT = 1
    }
}
