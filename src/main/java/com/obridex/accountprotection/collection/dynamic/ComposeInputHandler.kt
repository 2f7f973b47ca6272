/*
 * Watches one Compose text field while it has focus and reports each change in its text as an
 * InteractionEvent carrying the text length. startMonitoring records the node's id, current text
 * and content description, then schedules a TSTimer task with this handler as the callback. Each
 * doTask run holds a mutex and looks the node up again on the main thread through the activity's
 * root ComposeView. It then either reports changed text or stops monitoring when the node is no
 * longer focused. register must supply the activity first. A global-layout listener also stops
 * monitoring when the keyboard goes from visible to hidden.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.annotation.Keep
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSTimer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import timing.TimerCallback

import unnamed.EventListener
import unnamed.InteractionEvent
import unnamed.NodeSnapshot

@Keep
internal class ComposeInputHandler(
    private val mContext: Context,
    private val mCallback: EventListener) : TimerCallback {

    private val timer = TSTimer()
    /**
     * Serialises doTask runs so overlapping runs cannot both compare and update lastTextValue.
     */
    private val tickMutex = Mutex()
    /**
     * Id of the watched node; null means nothing is watched, and lookups then return null.
     */
    var nodeId: Int? = null
    var contentDescription: String? = null
    var mActivity: Activity? = null
    /**
     * Text seen at the last check; any difference from it triggers onTextChanged.
     */
    var lastTextValue: String? = ""

    // State tracking for keyboard visibility and input focus
    private var isKeyboardVisible = false
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // Function to extract the editable text of a semantics node

    fun getTextFromNode(node: SemanticsNode) : String {
        // The indexed get throws when the node has no EditableText property.
        val textValue = node.config[SemanticsProperties.EditableText]

        val text = textValue.text
        return text.orEmpty()
    }

    private fun getTextFromNode(node: NodeSnapshot) : String {
        // Throws for a snapshot without a config or without EditableText; startMonitoring's catch
        // handles that case.
        val value = node.config!![SemanticsProperties.EditableText]

        val text = value.text
        return text.orEmpty()
    }

    // Looks up the semantics node with the given id in the activity's Compose hierarchy
    private fun findSemanticsNode(id: Int): SemanticsNode? {
        val contentView = mActivity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
        // Expects the content view's first child to be a ComposeView whose first child is its
        // root; any other layout yields null.
        val rootView = (contentView?.getChildAt(0) as? ComposeView)?.getChildAt(0) as? ViewRootForTest ?: return null
        // Searches the unmerged semantics tree (mergingEnabled false), so the id is matched
        // against individual nodes.
        return rootView.semanticsOwner.getAllSemanticsNodes(false).firstOrNull { it.id == id }
    }

    /**
     * Fetch the text from the node of interest
     * Executes in UI thread and returns the result to the caller's thread
     */
    suspend fun getCurrentText(): String? = withContext(Dispatchers.Main)
    {
        // Null when no node is watched or the node is no longer in the tree.
        val text = nodeId?.let {
            val node = findSemanticsNode(it)
            node?.let { foundNode -> getTextFromNode(foundNode) }
        }

        return@withContext text
    }

    // Function to check if the node is focused
    suspend fun isNodeFocused(): Boolean = withContext(Dispatchers.Main) {
        val node = nodeId?.let { findSemanticsNode(it) }
        val value = node?.config?.getOrNull(SemanticsProperties.Focused)
        // A missing Focused property counts as not focused.
        return@withContext value == true
    }

    // Function to check for changes in the editable text
    override fun doTask() {
        // Each call launches a new coroutine on Default; the UI lookups inside switch to Main
        // themselves.
        CoroutineScope(Dispatchers.Default).launch {
            tickMutex.withLock {
            if (isNodeFocused()) {
                getCurrentText()?.also { currentText ->
                    if (currentText != lastTextValue) {
                        lastTextValue = currentText
                        onTextChanged(currentText)
                    }
                }
            } else {
                // Losing focus ends monitoring: the timer is cancelled and nodeId is cleared.
                stopMonitoring("stop monitoring compose text field $contentDescription is not focused")
            }
            }
        }
    }


    fun startMonitoring(node: NodeSnapshot?) {
        try {

            if (node != null) {
                // Cancels the timer of any earlier field before watching this one.
                stopMonitoring()
                // Seeding with the current text means only later edits are reported, not text
                // already present.
                lastTextValue = getTextFromNode(node)
                nodeId = node.nodeId
                // Multiple descriptions are joined with the default ", " separator; the result is
                // null when there is no config or no description.
                contentDescription = node.config?.let {
                    it.getOrNull(SemanticsProperties.ContentDescription)
                        ?.joinToString(transform = { description -> description })
                }

                TSLog.i(mContext, TSModuleInfoRiskIDImp, "start monitoring compose text field ${contentDescription.orEmpty()}")
                timer.scheduleTask(DELAY_TIME, this)
            }
        } catch (e: Throwable) {
            // Stop monitoring if the node can no longer be read
            stopMonitoring("stopMonitoring: Error in startMonitoring: ${e.message}")
        }
    }

    private fun onKeyboardDismissed() {
        stopMonitoring()
        TSLog.d(mContext, TSModuleInfoRiskIDImp, "Keyboard dismissed, monitoring stopped.")
    }


    // Function to handle text change events
    fun onTextChanged(text: String) {
        val contentDescription = contentDescription

        TSLog.d(
            mContext,
            TSModuleInfoRiskIDImp,
            "Received editable text change event for: $contentDescription length: ${text.length}")


        // Only the text length is sent, with the time and the field's description, never the text
        // itself.
        val event = InteractionEvent(System.currentTimeMillis(),
            contentDescription,
            text.length)
        mCallback.onEvent(event)
    }

    // Keyboard visibility listener management
    private fun removeKeyboardVisibilityListener() {
        val activity = mActivity ?: return
        // Looks up the same content view the listener was added to in
        // setupKeyboardVisibilityListener.
        val rootView = activity.window?.decorView?.findViewById<View>(android.R.id.content) ?: return
        keyboardListener?.let {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(it)
            keyboardListener = null
        }
    }

    private fun setupKeyboardVisibilityListener() {
        val activity = mActivity ?: return
        val rootView = activity.window?.decorView?.findViewById<View>(android.R.id.content) ?: return

        keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.rootView.height

            // The keyboard is likely visible if more than 15% of the screen is covered
            val keypadHeight = screenHeight - r.bottom
            // Example: a 2000 px root whose visible frame ends at 1200 gives 800 > 300, so the
            // keyboard is visible; a frame ending at 1900 gives 100, so it is not.
            val isKeyboardNowVisible = keypadHeight > screenHeight * KEY_PAD_HEIGHT

            if (isKeyboardVisible && !isKeyboardNowVisible) {                                   // Keyboard was visible but now dismissed
                onKeyboardDismissed()
            }
            isKeyboardVisible = isKeyboardNowVisible
        }

        rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    /**
     * Leaves lastTextValue and contentDescription as they are; the next startMonitoring overwrites
     * them. The default message is built at call time.
     */
    fun stopMonitoring(message: String = "stop monitoring compose text field ${contentDescription.orEmpty()}") {
        TSLog.i(
            mContext, TSModuleInfoRiskIDImp,
            message
        )
        timer.cancel()
        nodeId = null
    }

    /**
     * Must run before monitoring, because node lookup and the keyboard listener both do nothing
     * without an activity.
     */
    fun register(activity: Activity) {
        mActivity = activity
        setupKeyboardVisibilityListener()
    }

    fun unregister() {
        // Removes the listener while mActivity is still set, because finding the view requires it.
        removeKeyboardVisibilityListener()
        stopMonitoring()
        mActivity = null
    }

    companion object {

        /**
         * Fraction of the root view height that the covered area must exceed.
         */
        private const val KEY_PAD_HEIGHT = 0.15
        /**
         * Timer delay in milliseconds.
         */
        private const val DELAY_TIME: Long = 50
    }
}
