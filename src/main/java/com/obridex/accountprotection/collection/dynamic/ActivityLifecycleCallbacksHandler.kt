/*
 * Hooks into the application's activity lifecycle to attach and detach user-interaction collection
 * for each activity the configuration allows. On resume the shared InteractionProcessor is pointed
 * at the activity and the touch window callback is attached. On an activity's first resume the
 * handler walks its decor view tree, wrapping click listeners and adding text watchers, and
 * registers itself as hierarchy listener so views added later are wrapped and removed views get
 * their originals back. Start emits page, fragment and composable load events, while pause tears
 * down gesture, screenshot and Compose tracking but keeps the view listeners. setCollectorCallback
 * must run before most collection happens, and unregister restores the current activity's original
 * listeners and drops the trackers and callback.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.Keep
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import com.obridex.accountprotection.collection.dynamic.fragment.BlockingFragmentTracker
import com.obridex.accountprotection.collection.dynamic.fragment.DefaultFragmentTracker
import java.io.File
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import unnamed.EventListener
import unnamed.InteractionEvent
import unnamed.MediaDirectories
import unnamed.RiskIdSdkManager
import unnamed.TouchTrackingWindowCallback
import unnamed.UiMode
import unnamed.ViewTracker

/**
 * Monitors when [Activity]s are started and ended,
 * and used to start and stop processing of actions taken,
 * and listeners to capture user interactions within the activity
 */
@Keep
public class ActivityLifecycleCallbacksHandler(
	context: Context,
	private val configManager: RiskIdSdkManager,
) :
	Application.ActivityLifecycleCallbacks,
	ViewGroup.OnHierarchyChangeListener {
	
	/**
	 * The application context is stored rather than the context passed in, so an activity is never
	 * held through this field.
	 */
	private val mContext: Context = context.applicationContext
	/**
	 * Set on every resume, including ignored activities, and cleared on pause; the hierarchy
	 * callbacks read it because they receive only views, not the activity they belong to.
	 */
	private var mCurrentActivity: WeakReference<Activity>? = null
	/**
	 * One scroll listener field serves every activity: each first resume replaces it and
	 * onActivityDestroyed removes it and sets it back to null.
	 */
	private var mOnScrollListener: ViewTreeObserver.OnScrollChangedListener? = null
	private var mCallback: EventListener? = null
	/**
	 * Null until setCollectorCallback runs, so resume, pause and click-and-input monitoring skip
	 * their processor work before then.
	 */
	private var mInteractionProcessor: InteractionProcessor? = null
	private var mInteractionCallback: TouchTrackingWindowCallback? = null
	/**
	 * Activities whose view trees are already wired. Weak keys let an activity drop out once it is
	 * collected, even if its onActivityDestroyed was filtered out.
	 */
	private val processedActivities = WeakHashMap<Activity, Boolean>()
	private var fragmentTracker: ViewTracker? = null
	private var screenshotObserver: MediaDirectories? = null
	private var mComposeScreenTracker: ComposeScreenTracker? = null
	
	companion object {
		/**
		 * Entries are matched as substrings by isClassNameInList, so any view class whose name
		 * contains an entry is skipped, on top of the configured viewsIgnoreList.
		 */
		private val VIEWS_IGNORE_LIST = listOf(
			"com.facebook.react.views",
		)
	}
	
	/**
	 * A missing configuration or missing flag selects DefaultFragmentTracker; only an explicit
	 * true selects BlockingFragmentTracker.
	 */
	private fun createFragmentTracker(callback: EventListener): ViewTracker {
		val config = configManager.configuration
		return if (config?.blockPageDuplicationEnabledAndroid ?: false) {
			BlockingFragmentTracker(callback)
		} else {
			DefaultFragmentTracker(callback)
		}
	}
	
	/**
	 * Package "com.example" with localClassName "ui.Login" gives "com.example.ui.Login", the exact
	 * form compared against the screen ignore and allow lists; a null activity gives an empty
	 * string.
	 */
	private fun getActivityName(activity: Activity?): String {
		return activity?.let {
			"${it.packageName}.${it.localClassName}"
		} ?: ""
	}
	
	/**
	 * Handles one view in three independent steps (click wrapping, text watcher, recursion into
	 * children), either installing listeners or, when restoreOriginal is true, putting the
	 * originals back.
	 */
	private fun injectViewListener(childView: View, restoreOriginal: Boolean) {
		if (shouldIgnoreView(childView)) return
		
		// Views with id -1 (View.NO_ID) are skipped in both directions, so they are never wrapped
		// and never restored.
		if (isEventEnabled("click") &&
			childView.hasOnClickListeners() &&
			childView !is EditText
		) {
			val clickListener = ViewReflectionHelper.getClickListener(childView)
			// Checking for an existing wrapper keeps a view from being wrapped twice when it is
			// re-added, and limits restoration to views this handler wrapped.
			val isCustomListener = clickListener is TSViewEventsListener
			
			when {
				!isCustomListener && !restoreOriginal && childView.id != -1 -> {
					replaceClickListener(childView, clickListener)
				}
				
				isCustomListener && restoreOriginal && childView.id != -1 -> {
					(clickListener as TSViewEventsListener).let { tsListener ->
						childView.setOnTouchListener(tsListener.originalOnTouchListener)
						childView.setOnClickListener(tsListener.originalClickListener)
					}
				}
			}
		}
		
		if (isEventEnabled("input") && childView is EditText) {
			// An empty list covers both "no watchers" and "could not read"; the condition below
			// tells these apart by whether the reflected field exists.
			val textWatchers = getTextWatchers(childView)
			
			// Listeners are only changed when the existing watchers could be read
			if (textWatchers.isNotEmpty() || ViewReflectionHelper.getListenersField() != null) {
				// Find an instance of TextChangeListener in the list
				val existingTextChangeListener =
					textWatchers.firstOrNull { it is TextChangeListener } as? TextChangeListener
				
				when {
					// Only the first TextChangeListener found is removed; this is enough because
					// the add branch never installs a second one.
					restoreOriginal && existingTextChangeListener != null && childView.id != -1 -> {
						childView.removeTextChangedListener(existingTextChangeListener)
					}
					
					// Adding only when none is present keeps at most one watcher from this handler
					// per EditText across repeated passes over the same tree.
					!restoreOriginal && existingTextChangeListener == null && childView.id != -1 -> {
						childView.addTextChangedListener(
							TextChangeListener(
								mContext, mCallback, childView.id
							)
						)
					}
				}
			}
		}
		
		// Recursing through injectClickListeners also registers this handler as hierarchy listener
		// on every nested group, so changes deep in the tree are reported too.
		if (childView is ViewGroup) {
			injectClickListeners(childView, restoreOriginal)
		}
	}
	
	/**
	 * Safely retrieves a copy of the TextWatchers registered on a TextView
	 * using reflection, or an empty list if there are none or they cannot be read
	 */
	@Suppress("UNCHECKED_CAST")
	private fun getTextWatchers(textView: TextView): ArrayList<TextWatcher> {
		// Any reflection failure, missing field or empty list gives an empty result. The caller
		// leaves the EditText untouched only when the field itself cannot be found.
		val listeners = try {
			// Access the private mListeners field using reflection
			val listenersField = ViewReflectionHelper.getListenersField()
			
			// Get listeners from TextView
			(listenersField?.get(textView) as? ArrayList<TextWatcher>)?.takeIf { it.isNotEmpty() }
		} catch (e: Exception) {
			null
		}
		
		// Returns a fresh ArrayList, so the caller's lookup is not affected by later changes to
		// the view's own watcher list.
		return if (listeners != null) ArrayList(listeners) else ArrayList()
	}
	
	/**
	 * Installs a single TSViewEventsListener as both click and touch listener of the view and
	 * stores the replaced listeners on it, so injectViewListener can restore them later.
	 */
	private fun replaceClickListener(childView: View, clickListener: View.OnClickListener?) {
		/** Signal [TSViewEventsListener] to do the actual main
		 * processing when the event occurs.
		 */
		val tsViewEventsListener = TSViewEventsListener(
			mContext, mInteractionProcessor, mCallback
		)
		
		// Set the original click listener before override by event listener
		tsViewEventsListener.originalClickListener = clickListener
		
		// Holds the view itself; the reflective reads below take the listener info object from it.
		val originalTouchListener = childView
		
		// Set the click listener to the view
		childView.setOnClickListener(tsViewEventsListener)
		var originalTouch: View.OnTouchListener? = null
		// The current touch listener has no public getter, so it is read through the view's
		// listener info by reflection. The read must happen before setOnTouchListener below, or it
		// would return the wrapper; any failure leaves originalTouch null, so a later restore
		// clears the touch listener.
		try {
			val listenerInfoField = ViewReflectionHelper.getListenerInfoField()
			
			val listenerInfo = listenerInfoField?.get(originalTouchListener)
			
			if (listenerInfo != null) {
				val mOnTouchListenerField = ViewReflectionHelper.getOnTouchField()
				val mOnTouchListener = mOnTouchListenerField?.get(listenerInfo)
				
				originalTouch = mOnTouchListener as? View.OnTouchListener
			}
		} catch (e: Exception) {
		}
		
		tsViewEventsListener.originalOnTouchListener = originalTouch
		childView.setOnTouchListener(tsViewEventsListener)
	}
	
	/**
	 * Exact match on the full activity name; a missing configuration or list means no activity is
	 * ignored.
	 */
	private fun shouldActivityBeIgnored(activity: Activity?): Boolean {
		val config = configManager.configuration
		val ignoreList = config?.mobileScreensConfig?.screensIgnoreList ?: listOf()
		return ignoreList.contains(getActivityName(activity))
	}
	
	/**
	 * An empty or missing allow list tracks every activity. With ["com.example.ui.Login"], only
	 * that activity is tracked and "com.example.ui.Home" is not.
	 */
	private fun shouldActivityBeTracked(activity: Activity?): Boolean {
		val config = configManager.configuration
		val allowList = config?.mobileScreensConfig?.screensAllowList ?: listOf()
		
		if (allowList.isEmpty()) {
			return true
		}
		
		val trackedList = configManager.configuration?.mobileScreensConfig?.screensAllowList ?: listOf()
		return trackedList.contains(getActivityName(activity))
	}
	
	/**
	 * The canonical name is null for anonymous and local classes, and then the binary name from
	 * getName is used. For example, a class named "a.b.WidgetView" is skipped if either list has
	 * an entry contained in that string.
	 */
	private fun shouldIgnoreView(view: View): Boolean {
		val viewClassName: String =
			(
				(view.javaClass.canonicalName?.takeIf { it.isNotEmpty() }) ?: view.javaClass.name
			)
		
		if (isClassNameInList(viewClassName, VIEWS_IGNORE_LIST)) {
			TSLog.d(mContext, TSModuleInfoRiskIDImp, "Ignoring view: $viewClassName")
			return true
		}
		
		// A null configured list makes isClassNameInList return false, so the view is kept.
		val ignoreList = configManager.configuration?.viewsIgnoreList
		
		if (isClassNameInList(viewClassName, ignoreList)) {
			TSLog.d(mContext, TSModuleInfoRiskIDImp, "Ignoring view config: $viewClassName")
			return true
		}
		
		TSLog.d(mContext, TSModuleInfoRiskIDImp, "Added: $viewClassName")
		return false
	}
	
	/**
	 * Start gesture monitoring if enabled in config
	 */
	private fun startGestureMonitoringIfEnabled(activity: Activity) {
		// Only start if we have initialized the event listening callbacks
		mInteractionCallback?.let { interactionCallback ->
			val composeControlEnabled = isEventEnabled("click") &&
				mInteractionProcessor?.viewType?.let { viewType ->
					viewType == UiMode.COMPOSE || viewType == UiMode.COMBINED
				} ?: false
			
			// Compose click or input counts as enabled only when the processor reports COMPOSE or
			// COMBINED; a null processor or view type counts as disabled.
			val composeInputEnabled = isEventEnabled("input") &&
				mInteractionProcessor?.viewType?.let { viewType ->
					viewType == UiMode.COMPOSE || viewType == UiMode.COMBINED
				} ?: false
			
			// Only attach the window callback when touch events or
			// Compose click or input events are enabled
			if (!isEventEnabled("touch") &&
				!composeControlEnabled &&
				!composeInputEnabled
			) {
				TSLog.d(
					mContext,
					TSModuleInfoRiskIDImp,
					"startGestureMonitoringIfEnabled: gesture monitoring - is disabled",
				)
				return
			} else {
				TSLog.d(
					mContext,
					TSModuleInfoRiskIDImp,
					"startGestureMonitoringIfEnabled: gesture monitoring - enabled",
				)
			}
			
			val window = activity.window
			// Attaches to this activity's window on every resume; onActivityPaused detaches it
			// through stopGestureMonitoring.
			interactionCallback.attachTo(window)
		}
	}
	
	/**
	 * Start the screenshot observer if enabled in config
	 */
	private fun startScreenshotObserverIfEnabled(activity: Activity) {
		// The check runs on every call, so a change in the ignore list takes effect from the next
		// resume.
		if (!isEventEnabled("screenshot")) {
			TSLog.d(
				mContext, TSModuleInfoRiskIDImp,
				"startScreenshotObserver: screenshot observer - is disabled"
			)
			return
		} else {
			TSLog.d(
				mContext, TSModuleInfoRiskIDImp,
				"startScreenshotObserver: screenshot observer - enabled"
			)
		}
		
		// One observer object is created and reused; stopScreenshotObserver empties its file list
		// on each pause, and this method fills it again on the next resume.
		if (screenshotObserver == null) {
			screenshotObserver = MediaDirectories()
		}
		
		// With no callback set, the observer object exists but watches no directories.
		mCallback?.let { callback ->
			val context = activity.applicationContext
			val className = activity.localClassName
			
			screenshotObserver?.let { observer ->
				try {
					TSLog.d(
						context,
						TSModuleInfoRiskIDImp,
						"startScreenshotObserverIfEnabled: screenshot observer - enabled",
					)
					// For each media directory, only an existing "Screenshots" subfolder gets a
					// watcher; every started watcher is kept in the observer's list so
					// stopScreenshotObserver can stop it.
					MediaDirectories.mediaDirectories.forEach { path ->
						val dir = File(path, "Screenshots")
						if (dir.exists()) {
							val screenshotFileObserver = ScreenshotFileObserver(dir, context, className, callback)
							screenshotFileObserver.startWatching()
							observer.files.add(screenshotFileObserver)
						}
					}
				} catch (t: Throwable) {
					// An exception from any directory ends the loop, so later directories are not
					// watched; watchers already started stay in the list and are stopped on the
					// next pause.
					TSLog.e(
						context,
						TSModuleInfoRiskIDImp,
						"startScreenshotObserverIfEnabled: screenshot observer - failed to start",
						t,
					)
				}
			}
		}
	}
	
	private fun stopGestureMonitoring(activity: Activity) {
		TSLog.d(mContext, TSModuleInfoRiskIDImp, "Stop gesture monitoring")
		
		// Does nothing before setCollectorCallback, since the window callback is created there.
		mInteractionCallback?.let {
			val window = activity.window
			it.detachFrom(window)
		}
	}
	
	private fun stopScreenshotObserver() {
		TSLog.d(mContext, TSModuleInfoRiskIDImp, "Stop screenshot observation")
		
		// The observer object itself is kept; only its watchers are stopped and removed.
		screenshotObserver?.let {
			TSLog.d(mContext, TSModuleInfoRiskIDImp, "stopScreenshotObserver: screenshot observer - disabled")
			it.files.forEach { fileObserver ->
				fileObserver.stopWatching()
			}
			it.files.clear()
		}
	}
	
	override fun onActivityDestroyed(activity: Activity) {
		if (shouldActivityBeIgnored(activity)) {
			TSLog.d(
				mContext,
				TSModuleInfoRiskIDImp,
				"Ignore onActivityDestroyed [${getActivityName(activity)}]",
			)
			return
		}
		
		if (shouldActivityBeTracked(activity)) {
			TSLog.d(
				mContext,
				TSModuleInfoRiskIDImp,
				"onActivityDestroyed: ${activity.packageName}.${activity.localClassName}",
			)
			
			// Removing the entry lets a new instance of the same activity class be wired again on
			// its first resume.
			processedActivities.remove(activity)
			
			activity.window?.let { window ->
				val viewGroup: ViewGroup = window.decorView as ViewGroup
				// Removes the shared scroll listener from this activity's tree and clears the
				// field.
				viewGroup.viewTreeObserver.removeOnScrollChangedListener(mOnScrollListener)
				mOnScrollListener = null
			}
		}
	}
	
	override fun onActivityPaused(activity: Activity) {
		if (shouldActivityBeIgnored(activity)) {
			TSLog.d(
				mContext,
				TSModuleInfoRiskIDImp,
				"Ignore onActivityPaused [${getActivityName(activity)}]",
			)
			// Cleared even for ignored activities, so hierarchy callbacks never check a paused
			// activity.
			mCurrentActivity = null
			return
		}
		
		if (shouldActivityBeTracked(activity)) {
			TSLog.d(
				mContext,
				TSModuleInfoRiskIDImp,
				"onActivityPaused: ${activity.packageName}.${activity.localClassName}" +
					" - keeping listeners",
			)
			
			// Stop gesture monitoring
			stopGestureMonitoring(activity)
			// Stop screenshot observer
			stopScreenshotObserver()
			
			fragmentTracker?.onActivityAttached(activity)
			mComposeScreenTracker?.stopTracking()
			
			// Drops every reference the processor and its Compose collector hold to the paused
			// activity, cancels work queued on mainHandler, unregisters the input handler kept in
			// the second element of fallbackCollector, and empties the gesture cache;
			// onActivityResumed sets these up again.
			mInteractionProcessor?.apply {
				activityRef = null
				viewCollector?.let {
					if (it is ComposeGestureProcessor) {
						it.activity = null
						it.rootNode = null
					}
				}
				viewCollector = null
				mainHandler.removeCallbacksAndMessages(null)
				(fallbackCollector.second as ComposeInputHandler).unregister()
				ComposeGestureProcessor.cache.clear()
			}
			
			// Click and input listeners are left in place on pause; only unregister or view
			// removal restores them.
			mCurrentActivity = null
		}
	}
	
	override fun onActivityResumed(activity: Activity) {
		// Set before the ignore check so onChildViewAdded and onChildViewRemoved can filter views
		// by the resumed activity.
		mCurrentActivity = WeakReference<Activity>(activity)
		
		if (shouldActivityBeIgnored(activity)) {
			TSLog.d(
				mContext,
				TSModuleInfoRiskIDImp,
				"Ignore onActivityResumed [${getActivityName(activity)}]",
			)
			return
		}
		
		if (shouldActivityBeTracked(activity)) {
			// Update viewType on resume
			// Point the InteractionProcessor at the current activity
			mInteractionProcessor?.apply {
				// Repointed on every resume because onActivityPaused clears the reference and
				// unregisters the input handler.
				activityRef = WeakReference(activity)
				(fallbackCollector.second as ComposeInputHandler).register(activity)
				updateViewType()
			}
			
			// Before setCollectorCallback nothing below runs; setCollectorCallback replays this
			// callback for the current activity once the callback is set.
			if (mCallback != null) {
				TSLog.d(
					mContext,
					TSModuleInfoRiskIDImp,
					"onActivityResumed: ${activity.packageName}.${activity.localClassName}",
				)
				
				// Start gesture monitoring
				startGestureMonitoringIfEnabled(activity)
				
				// Click and input listeners are set up only the first time an activity resumes.
				// The screenshot observer is started on every resume.
				if (!processedActivities.containsKey(activity)) {
					TSLog.d(
						mContext,
						TSModuleInfoRiskIDImp,
						"First resume - injecting listeners: ${activity.localClassName}",
					)
					
					// Start click and input monitoring
					startClickAndInputMonitoringIfEnabled(activity)
					
					// Start screenshot observer
					try {
						startScreenshotObserverIfEnabled(activity)
					} catch (t: Throwable) {
						TSLog.d(
							mContext,
							TSModuleInfoRiskIDImp,
							"Screenshot observer error",
						)
					}
					
					// Marked only after injection, so every later resume takes the branch below
					// and does not wrap the same tree again.
					processedActivities[activity] = true
					
				} else {
					TSLog.d(
						mContext,
						TSModuleInfoRiskIDImp,
						"Subsequent resume - listeners already present: " +
							"${activity.packageName}.${activity.localClassName}",
					)
					
					try {
						startScreenshotObserverIfEnabled(activity)
					} catch (t: Throwable) {
						TSLog.d(
							mContext,
							TSModuleInfoRiskIDImp,
							"Screenshot observer error",
						)
					}
					
					// Stopped on pause, so it starts again here as well as on start
					if (isEventEnabled("composable_load")) {
						mComposeScreenTracker?.startTracking(activity)
					}
				}
			}
		}
	}
	
	/**
	 * Emits page and fragment load events and starts Compose screen tracking, only once a callback
	 * is set and only for tracked activities.
	 */
	override fun onActivityStarted(activity: Activity) {
		if (shouldActivityBeIgnored(activity)) {
			TSLog.d(
				mContext,
				TSModuleInfoRiskIDImp,
				"Ignore onActivityStarted [${getActivityName(activity)}]",
			)
			return
		}
		
		if (shouldActivityBeTracked(activity)) {
			mCallback?.let { callback ->
				TSLog.d(
					mContext,
					TSModuleInfoRiskIDImp,
					"onActivityStarted: ${activity.packageName}.${activity.localClassName}",
				)
				
				if (isEventEnabled("page_load")) {
					// The event carries the current time in milliseconds and the full activity
					// name, e.g. "com.example.ui.Login".
					callback.onEvent(
						InteractionEvent(
							"page_load",
							System.currentTimeMillis(),
							"${activity.packageName}.${activity.localClassName}",
						),
					)
				}
				
				if (isEventEnabled("fragment_load")) {
					fragmentTracker?.let {
						// Takes the rootView of the content view, which is the top of the window's
						// view hierarchy, not the content frame itself.
						val contentView = activity.findViewById<View>(android.R.id.content).rootView
						it.onViewAttached(contentView, activity)
					}
				}
				
				if (isEventEnabled("composable_load")) {
					mComposeScreenTracker?.startTracking(activity)
				}
			}
		}
	}
	
	/**
	 * Logs only; the teardown happens in onActivityPaused.
	 */
	override fun onActivityStopped(activity: Activity) {
		if (shouldActivityBeIgnored(activity)) {
			TSLog.d(
				mContext,
				TSModuleInfoRiskIDImp,
				"Ignore onActivityStopped [${getActivityName(activity)}]",
			)
			return
		}
		
		if (shouldActivityBeTracked(activity)) {
			TSLog.d(
				mContext,
				TSModuleInfoRiskIDImp,
				"onActivityStopped: ${activity.packageName}.${activity.localClassName}",
			)
		}
	}
	
	/**
	 * @return the event types that the configuration excludes from collection
	 */
	private fun getIgnoreList(): List<String>? {
		// The configuration manager supplies the list; null means no event type is excluded.
		return configManager.getDeviceEventIgnoreList()
	}
	
	/**
	 * Registering this handler on each group visited makes later additions and removals in that
	 * group reach onChildViewAdded and onChildViewRemoved.
	 */
	private fun injectClickListeners(viewGroup: ViewGroup, restoreOriginal: Boolean) {
		viewGroup.setOnHierarchyChangeListener(this)
		
		(0 until viewGroup.childCount).forEach { i ->
			val childView: View = viewGroup.getChildAt(i)
			injectViewListener(childView, restoreOriginal)
		}
	}
	
	/**
	 * Substring match: "com.example.ChartView" is in the list ["Chart"]. A null list gives false.
	 */
	private fun isClassNameInList(classNameToFind: String, classList: List<String>?) =
		classList?.any { anItem ->
			classNameToFind.contains(anItem)
		} ?: false
	
	/**
	 * @return true unless the event type is in the ignore list
	 */
	private fun isEventEnabled(key: String): Boolean {
		// A null ignore list enables every event. With ["click"], "click" is disabled and "input"
		// stays enabled.
		return getIgnoreList()?.contains(key)?.not() ?: true
	}
	
	/**
	 * Start monitoring for click and input events on the root view
	 */
	private fun startClickAndInputMonitoringIfEnabled(activity: Activity) {
		// Without a processor, neither the scroll listener nor any view listeners are installed.
		val processor = mInteractionProcessor ?: return
		
		val inputEnabled = isEventEnabled("input")
		val clickEnabled = isEventEnabled("click")
		
		if (!clickEnabled && !inputEnabled) {
			TSLog.d(
				mContext,
				TSModuleInfoRiskIDImp,
				"startClickAndInputMonitoringIfEnabled: click monitoring - disabled",
			)
			return
		} else {
			TSLog.d(
				mContext,
				TSModuleInfoRiskIDImp,
				"startClickAndInputMonitoringIfEnabled: click monitoring: ${isEventEnabled("click")}",
			)
			TSLog.d(
				mContext,
				TSModuleInfoRiskIDImp,
				"startClickAndInputMonitoringIfEnabled: input monitoring: ${isEventEnabled("input")}",
			)
		}
		
		val window: Window = activity.window ?: return
		val viewGroup: ViewGroup = window.decorView as ViewGroup
		
		// Add scroll listener to handle scroll events
		mOnScrollListener = ViewTreeObserver.OnScrollChangedListener { processor.attached = true }
		viewGroup.viewTreeObserver.addOnScrollChangedListener(mOnScrollListener)
		// Wraps the whole decor view tree and registers hierarchy listeners throughout it.
		injectClickListeners(viewGroup, false)
	}
	
	/**
	 * Called only from unregister; runs the same walk with restoreOriginal true to undo the
	 * wrapping.
	 */
	private fun stopClickAndInputMonitoring(activity: Activity) {
		val window = activity.window
		if (window == null) {
			TSLog.w(mContext, TSModuleInfoRiskIDImp, "Could not stop click and input monitoring")
			return
		}
		TSLog.d(mContext, TSModuleInfoRiskIDImp, "Stop click and input monitoring")
		val viewGroup: ViewGroup = window.decorView as ViewGroup
		injectClickListeners(viewGroup, true)
	}
	
	/**
	 * Logs only; collection starts in onActivityStarted and onActivityResumed.
	 */
	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
		if (shouldActivityBeIgnored(activity)) {
			TSLog.d(
				mContext, TSModuleInfoRiskIDImp, "Ignore onActivityCreated [${getActivityName(activity)}]"
			)
		} else if (shouldActivityBeTracked(activity) && mCallback != null) {
			TSLog.d(
				mContext, TSModuleInfoRiskIDImp, "activity created: ${activity.localClassName}"
			)
		}
	}
	
	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
		if (shouldActivityBeIgnored(activity)) {
			TSLog.d(
				mContext, TSModuleInfoRiskIDImp, "Ignore onActivitySaveInstanceState [${getActivityName(activity)}]"
			)
		} else {
			shouldActivityBeTracked(activity)
		}
	}
	
	/**
	 * The filters use mCurrentActivity rather than the parent view; when no activity is resumed
	 * they are checked against the empty name from getActivityName.
	 */
	override fun onChildViewAdded(parent: View, child: View) {
		// Skip if the current activity is ignored
		if (shouldActivityBeIgnored(mCurrentActivity?.get())) {
			TSLog.d(
				mContext,
				TSModuleInfoRiskIDImp,
				"Ignore onChildViewAdded [${getActivityName(mCurrentActivity?.get())}]",
			)
			return
		}
		
		if (shouldActivityBeTracked(mCurrentActivity?.get())) {
			// Wraps the new subtree before updating the view type, so views inflated after the
			// first resume are covered too.
			injectViewListener(child, false)
			mInteractionProcessor?.updateViewType()
		}
	}
	
	override fun onChildViewRemoved(parent: View, child: View) {
		// Skip if the current activity is ignored
		if (shouldActivityBeIgnored(mCurrentActivity?.get())) {
			TSLog.d(
				mContext,
				TSModuleInfoRiskIDImp,
				"Ignore onChildViewRemoved [${getActivityName(mCurrentActivity?.get())}]",
			)
			return
		}
		
		if (shouldActivityBeTracked(mCurrentActivity?.get())) {
			mInteractionProcessor?.updateViewType()
			// Restores the originals on the removed subtree, so a detached view does not keep this
			// handler's listeners.
			injectViewListener(child, true)
		}
	}
	
	/**
	 * Set the callback that receives the collected events
	 */
	public fun setCollectorCallback(callback: EventListener) {
		// A later call replaces the processor, window callback and trackers, while activities
		// already in processedActivities keep the listeners created with the previous ones.
		mCallback = callback
		// Initialize the InteractionProcessor
		mInteractionProcessor = InteractionProcessor(mContext, callback, mCurrentActivity)
		// The window callback shares the processor just created, so touch events and view events
		// go to the same processor.
		mInteractionCallback = TouchTrackingWindowCallback(mContext, mInteractionProcessor!!)
		// Initialize the fragment tracker
		fragmentTracker = createFragmentTracker(callback)
		// initialize compose screen tracker
		mComposeScreenTracker = ComposeScreenTracker(mContext, callback)
		
		// Replays the lifecycle for an activity that was already resumed when the callback
		// arrived, since its real callbacks ran while mCallback was null.
		mCurrentActivity?.get()?.apply {
			onActivityCreated(this, null)
			onActivityStarted(this)
			onActivityResumed(this)
		}
	}
	
	/**
	 * Stop monitoring the events and remove wrapped or custom event handlers
	 */
	public fun unregister() {
		// The restore pass and the detaches act only on the current activity; other activities
		// that were wired earlier keep their listeners.
		mCurrentActivity?.get()?.let { activity ->
			// Stop watching for events
			stopClickAndInputMonitoring(activity)
			stopGestureMonitoring(activity)
			stopScreenshotObserver()
			fragmentTracker?.onActivityAttached(activity)
		}
		fragmentTracker?.reset()
		fragmentTracker = null
		mComposeScreenTracker?.stopTracking()
		mComposeScreenTracker = null
		// Clearing the set makes a later setCollectorCallback wire each activity again on its next
		// resume.
		processedActivities.clear()
		// mInteractionProcessor and mInteractionCallback stay set, but with mCallback null later
		// resumes skip gesture, click and screenshot setup.
		mCallback = null
	}
}
