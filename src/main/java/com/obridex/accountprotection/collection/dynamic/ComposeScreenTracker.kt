/*
 * Detects navigation between Compose screens by comparing the semantics node ids shown in the
 * activity's root ComposeView over time. When the ids change, it sends a "composable_load"
 * InteractionEvent. startTracking does nothing when the remote ignore list contains
 * "composeTracking", and it only launches when the content view's first child is a ComposeView.
 * launchTracking runs one check immediately and then schedules the timer with DELAY_TIME. Each
 * check collects ids on the main thread and replaces lastComposableView only when a change is
 * reported. stopTracking cancels the timer and clears the activity and the remembered ids.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.getAllSemanticsNodes

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSTimer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timing.TimerCallback

import unnamed.EventListener
import unnamed.InteractionEvent
import unnamed.RiskIdSdkManager

@Keep
internal class ComposeScreenTracker(internal val mContext: Context,
                                    private val mCollectorCallback: EventListener) : TimerCallback {

    private val timer = TSTimer()
    /**
     * Ids of the last reported screen; empty means no screen has been reported yet.
     */
    private var lastComposableView: List<Int> = emptyList()
    var mActivity: Activity? = null


    /**
     * Collects the ids of the semantics nodes currently shown, on the UI thread
     */
    private suspend fun getCurrentNodes() : List<Int> = withContext(Dispatchers.Main)
    {
        val contentView = mActivity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
        val rootView = (contentView?.getChildAt(0) as? ComposeView)?.getChildAt(0) as? ViewRootForTest
        // No activity, no ComposeView root, or no nodes all give an empty list.
        val allNodes = rootView?.semanticsOwner?.getAllSemanticsNodes(false)?.map { it.id }.orEmpty()
        return@withContext allNodes
    }

    override fun doTask() {
        trackingTask()
    }

    /**
     * Task to monitor Compose screen navigation
     */
    private fun trackingTask() {
        // Each timer callback launches a new coroutine on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            trackComposableScreen()
        }

    }

    /**
     * Start tracking unless Compose tracking is disabled by the remote config
     *
     * @param activity activity of current view
     */
    internal fun startTracking(activity: Activity) {
        val remoteConfig = RiskIdSdkManager.getInstance(activity).deviceEventIgnoreList
        if (remoteConfig == null || !remoteConfig.contains("composeTracking")) {
            // Cancels any earlier schedule before tracking the new activity.
            timer?.cancel()
            mActivity = activity
            activity.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)?.let {
                if (it.getChildAt(0) is ComposeView) {
                    launchTracking()
                }
            }
        }

    }

    private fun clearActivity() {
        mActivity = null
        lastComposableView = emptyList()
    }

    /**
     * Launch tracking
     */
    private fun launchTracking() {
        TSLog.i(mContext, TSModuleInfoRiskIDImp, "Start tracking Compose screens navigation")
        doTask()
        timer?.scheduleTask(
            DELAY_TIME,
            this
        )
    }

    /**
     * Collect navigation event between Composale screens
     */
  internal suspend fun trackComposableScreen() {
        val currentScreen = getCurrentNodes()
        // A change means nodes appear for the first time, or the list differs and is missing some
        // old id. Example: old [1,2] and new [1,2,3] is no change, since nodes were only added,
        // while new [1,3] is a change.
        if (lastComposableView.isEmpty() && currentScreen.isNotEmpty() || currentScreen != lastComposableView && !currentScreen.containsAll(lastComposableView)) {
            TSLog.i(
                mContext,
                TSModuleInfoRiskIDImp,
                "Compose screen has changed"
            )

            // Stored only when reported, so pure additions keep comparing against the older list.
            lastComposableView = currentScreen
            val event = InteractionEvent("composable_load",
                System.currentTimeMillis(),
                "")
            mCollectorCallback.onEvent(event)
        }

    }


    /**
     * Stop tracking Compose screen navigation
     */
    fun stopTracking() {
        timer?.cancel()
        clearActivity()

    }

    companion object {

        /**
         * Timer delay in milliseconds.
         */
        private const val DELAY_TIME: Long = 1000
    }

}
