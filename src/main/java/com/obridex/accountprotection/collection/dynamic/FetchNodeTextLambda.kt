/*
 * Reads the text of the handler's tracked node by finding it again in the activity's live
 * semantics tree. It returns null when the activity or node id is unset, or when no view, owner or
 * matching node is found.
 */
package com.obridex.accountprotection.collection.dynamic

import com.obridex.accountprotection.collection.utils.findComposeView
import com.obridex.accountprotection.collection.utils.findNode
import com.obridex.accountprotection.collection.utils.findOwner

/** `invoke` – resolves the tracked node and reads its text. */
internal class FetchNodeTextLambda(private val handler: ComposeInputHandler) {
  suspend fun invoke(): Any? {
        val activity = handler.mActivity
        val nodeId = handler.nodeId
        val node = if (activity != null && nodeId != null) {
            findComposeView(activity)?.let { findOwner(it) }
                ?.let { findNode(it.semanticsOwner.rootSemanticsNode, nodeId) }
        } else null
        // The text is read through the handler, so its rules for extracting text apply here.
        return node?.let { handler.getTextFromNode(it) }
    }
}
