package com.obridex.accountprotection.collection.dynamic

import composeutils.findComposeView
import composeutils.findOwner

/** `getComposeNodeIds` – flat list of semantics node IDs. */
internal class ComposeNodeIdsLambda(private val tracker: ComposeScreenTracker) {
  suspend fun getComposeNodeIds(): List<Int> {
        val activity = tracker.mActivity
        // A destroyed or finishing activity, or no compose view or owner, yields an empty list
        // instead of throwing.
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return emptyList()
        }
        val composeView = findComposeView(activity) ?: return emptyList()
        val root = findOwner(composeView)?.a ?: return emptyList()
        val merged = d6.a_2.e(root, true)
        return (y0.o_2.h(merged, 7) as Iterable<y0.o_2>).map { it.g }.ifEmpty { return emptyList() }
    }
}
