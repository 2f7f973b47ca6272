package com.obridex.accountprotection.collection.dynamic

import composeutils.findComposeView
import composeutils.findNode
import composeutils.findOwner

/** `invoke` – Boolean: does the resolved node's semantics configuration hold the property? */
internal class NodeFlagCheckLambda(private val handler: ComposeInputHandler) {
  suspend fun invoke(): Boolean {
        val activity = handler.mActivity
        val nodeId = handler.nodeId
        val node = if (activity != null && nodeId != null) {
            findComposeView(activity)?.let { findOwner(it) }
                ?.let { findNode(d6.a_2.e(it.a, true), nodeId) }
        } else null
        // A missing activity, view, owner or node yields false rather than null, because the
        // result is Boolean.
        return node?.i()?.a?.containsKey(y0.r.l) == true
    }
}
