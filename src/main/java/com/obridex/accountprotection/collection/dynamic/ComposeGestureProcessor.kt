/*
 * Sorts a recorded Compose gesture into click, input or touch data. At construction it finds the
 * activity's compose view, records the view's screen position and builds a snapshot of its
 * semantics tree into rootNode. In map, classifyGesture checks that snapshot against the first,
 * last and every motion event to pick a type. map then builds the matching data object, unless the
 * ignore list turns that type off; in that case, and when any throwable is caught, it falls back
 * to createTouchGesture. The scrolled field is cleared at the start of each map call and set by
 * the scroll callback, so the touch result can report it.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.obridex.accountprotection.collection.utils.build
import com.obridex.accountprotection.collection.utils.findComposeView
import com.obridex.accountprotection.collection.utils.findOwner
import com.obridex.accountprotection.collection.utils.findSnapshot
import gesture.GestureEvent
import gestures.GestureData
import unnamed.ResultMapper
import unnamed.NodeSnapshot
import unnamed.RiskIdSdkManager

internal class ComposeGestureProcessor(
    private val mContext: Context,
    internal var activity: Activity?
) : ResultMapper {
    // Snapshot of the compose node tree together with the view's screen location
    internal var rootNode: ComposeInputHandlerWrapper? = null
    private val featureConfig: RiskIdSdkManager = RiskIdSdkManager.getInstance(mContext)

    /**
     * Null means no scroll was reported since the last reset in map. The callback only ever sets
     * it to true.
     */
    private var scrolled: Boolean? = null

    init {
        // Runs once, so rootNode stays null if the activity has no compose view or no owner is
        // found.
        rootNode = findComposeView(activity)
            ?.run {
                // Filled with the view's top-left x and y on screen.
                val loc = IntArray(2).also { getLocationOnScreen(it) }
                findOwner(this)
                    ?.let { it.semanticsOwner.rootSemanticsNode.build() }
                    ?.let { ComposeInputHandlerWrapper(it, loc) }
            }
    }
    /**
     * Returns null when "touch" or "composeTouch" is in the ignore list. A null list counts as
     * nothing ignored, because the checks compare with == true.
     */
    private fun createTouchGesture(event: GestureEvent): GestureData? {

        val disableTouchTracking =
            featureConfig.deviceEventIgnoreList?.contains("touch") == true
        val disableComposeTouchTracking =
            featureConfig.deviceEventIgnoreList?.contains("composeTouch") == true
        if (!disableTouchTracking && !disableComposeTouchTracking) {
            rootNode?.let { fastRoot ->
                val isScroll: () -> Unit = { scrolled = true }
                try {
                    // A failed cast or tracking error is only logged, so touch data is still built
                    // without scroll information.
                    ComposeInputHandlerWrapper.trackScrollChanges(isScroll, fastRoot.first as NodeSnapshot)
                } catch (t: Throwable) {
                    TSLog.e(
                        mContext,
                        TSModuleInfoRiskIDImp,
                        "Compose check scroll failed, t:$t"
                    )
                }
            }
            // Only the trail is kept from this mapping. The timestamp comes from the event and
            // scrolled from the field.
            val touch = ComposeInputHandlerWrapper(mContext, 1).map(event) as TouchGestureData
            return TouchGestureData(
                timestamp = event.timeStamp,
                trail = touch.trail,
                scrolled = scrolled,
            )
        }
        return null
    }

    /**
     * Example: a press and release both on a button with OnClick, with every event in between on
     * it, gives Click. A drag that leaves the button and comes back still has matching first and
     * last nodes but fails allSameNode, so it gives Touch.
     */
    private fun classifyGesture(motionEvents: ArrayList<MotionEvent>): Pair<GestureType, NodeSnapshot?> {
        // Get first node snapshot
        val startSnapshot = findSnapshot(motionEvents.first(), rootNode)
        // Get last node snapshot
        val endSnapshot = findSnapshot(motionEvents.last(), rootNode)
        // First and last events hit the same node
        val sameNode = startSnapshot?.nodeId == endSnapshot?.nodeId
        // All events on the same node
        val allSameNode = startSnapshot?.let { start -> motionEvents.all { findSnapshot(it, rootNode)?.nodeId == start.nodeId } } ?: true
        // Click
        val clickNode  = startSnapshot?.config?.contains(SemanticsActions.OnClick) == true
        // Input
        val inputNode = startSnapshot?.config?.let { it.contains(SemanticsProperties.EditableText) && it.contains(SemanticsActions.SetText) } == true 
        // Text content (Input)
        val textNode = startSnapshot?.config?.contains(SemanticsProperties.Focused) == true

        // Input is tested before Click, so a focused editable field that also has OnClick counts
        // as Input. The checks look only at whether each key is present, not at its value. If no
        // node is found under the first event, sameNode and allSameNode are both true, but both
        // types fail, giving Touch.
        val type = if (sameNode && allSameNode && inputNode && textNode) GestureType.Input
                   else if (sameNode && allSameNode && clickNode) GestureType.Click
                   else GestureType.Touch

        // Click and input data refer to the node under the first event.
        return Pair(type, startSnapshot)
    }

    // Compose gesture processing that classifies the gesture with classifyGesture
    override fun map(gesture: GestureEvent): GestureData? =
        try {
            // The var is copied once so the checks and later use see the same activity.
            val currentActivity = activity
            if (currentActivity == null || currentActivity.isDestroyed || currentActivity.isFinishing) {
                null
            } else if (RiskIdSdkManager.getInstance(mContext).deviceEventIgnoreList?.contains("composeTracking") == true) {
               null
            } else {
                // Keeps a scroll seen during an earlier gesture from leaking into this one.
                scrolled = null

                // If the events are not an ArrayList the cast throws, and the catch below returns
                // touch data.
                val (type, startNode) = classifyGesture(gesture.motionEvents as ArrayList<MotionEvent>)
               
                // Based on detected type decide on the gesture data
                when (type) {
                    // Click uses the last motion event as the single click event
                    // Filter out clicks (events) based on the ignore list
                    GestureType.Click -> {
                        // The last event is used even though the node comes from the first event.
                        val clickEvent = gesture.motionEvents.last()
                        val disableClickTracking =
                            featureConfig.deviceEventIgnoreList?.contains("click") == true
                        val disableComposeClickTracking =
                            featureConfig.deviceEventIgnoreList?.contains("composeClick") == true
                        // A disabled click falls back to touch, which can itself be null if touch
                        // is ignored too.
                        if (disableClickTracking || disableComposeClickTracking) createTouchGesture(gesture)
                        else ComposeClickGestureData(gesture.timeStamp, startNode, clickEvent)
                    }
                    // Filter out input changes (events) based on the ignore list
                    GestureType.Input -> {
                        val disableInputTracking =
                            featureConfig.deviceEventIgnoreList?.contains("input") == true
                        val disableComposeInputTracking =
                            featureConfig.deviceEventIgnoreList?.contains("composeInput") == true
                        if (disableInputTracking || disableComposeInputTracking) createTouchGesture(gesture)
                        else ComposeInputGestureData(gesture.timeStamp, startNode)
                    }
                    
                    // Touch is the default case, gestures that are neither click nor input become a touch event
                    // All the touch filtering is in the "createTouchGesture" method
                    GestureType.Touch -> createTouchGesture(gesture)
                }
            }
        } catch (t: Throwable) {
            TSLog.e(mContext, TSModuleInfoRiskIDImp, "Error in compose processGesture, t:$t")
            // Errors in classification still yield touch data, or null when touch is ignored.
            createTouchGesture(gesture)
        }

    companion object {

       /**
        * One map shared by every instance through the companion object. LinkedHashMap keeps
        * insertion order and has no locking of its own.
        */
       @JvmField
       internal val cache = LinkedHashMap<Any, Any>()
    }
}
