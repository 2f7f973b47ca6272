/*
 * Lists the ids of the merged semantics nodes on the tracked activity's compose screen. It returns
 * an empty list when the activity is gone or finishing, or when no compose view or owner is found.
 */
package com.obridex.accountprotection.collection.dynamic

import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.obridex.accountprotection.collection.utils.findComposeView
import com.obridex.accountprotection.collection.utils.findOwner

/** `getComposeNodeIds` – flat list of semantics node IDs. */
internal class ComposeNodeIdsLambda(private val tracker: ComposeScreenTracker) {
  suspend fun getComposeNodeIds(): List<Int> {
        val activity = tracker.mActivity
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return emptyList()
        }
        val composeView = findComposeView(activity) ?: return emptyList()
        val root = findOwner(composeView)?.semanticsOwner ?: return emptyList()
        // True asks for the merged tree, so children merged into a parent are not listed on their
        // own.
        val merged = root.getAllSemanticsNodes(true)
        return merged.map { it.id }.ifEmpty { return emptyList() }
    }
}
