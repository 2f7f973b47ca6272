/*
 * Tells whether the node tracked by the handler currently has the Focused semantics property,
 * looking the node up again in the activity's live tree.
 */
package com.obridex.accountprotection.collection.dynamic

import com.obridex.accountprotection.collection.utils.findComposeView
import com.obridex.accountprotection.collection.utils.findNode
import com.obridex.accountprotection.collection.utils.findOwner

/** `invoke` – Boolean: does the resolved node's semantics configuration hold the property? */
internal class NodeFlagCheckLambda(private val handler: ComposeInputHandler) {
  suspend fun invoke(): Boolean {
        val activity = handler.mActivity
        val nodeId = handler.nodeId
        val node = if (activity != null && nodeId != null) {
            findComposeView(activity)?.let { findOwner(it) }
                ?.let { findNode(it.semanticsOwner.rootSemanticsNode, nodeId) }
        } else null
        // This is false when the activity, node id or node is missing. It tests only that the
        // Focused key is present, not that its value is true.
        return node?.config?.contains(androidx.compose.ui.semantics.SemanticsProperties.Focused) == true
    }
}
