package com.obridex.accountprotection.collection.utils

import android.app.Activity
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import com.obridex.accountprotection.collection.dynamic.ComposeInputHandlerWrapper
import unnamed.NodeSnapshot

/**
 * Finding Compose content in an activity and reading its semantics tree.
 */

/** The first ComposeView in the tree under [root], depth first. */
fun findComposeView(root: ViewGroup): ComposeView? {
    for (i in 0 until root.childCount) {
        val child = root.getChildAt(i)
        if (child is ComposeView) return child
        if (child is ViewGroup) findComposeView(child)?.let { return it }
    }
    return null
}

/** The view that owns the semantics of the activity's Compose content, or null without one. */
fun findComposeView(activity: Activity?): View? {
    val content = activity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content) ?: return null
    return findRoot(content)
}

private fun findRoot(view: View): View? {
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            findRoot(view.getChildAt(i))?.let { return it }
        }
    }
    return null
}

/** The semantics owner behind a Compose root view. */
fun findOwner(view: View): ViewRootForTest? = view as? ViewRootForTest

/** The node with [id] in the tree under [root]. */
fun findNode(root: SemanticsNode, id: Int): SemanticsNode? {
    if (root.id == id) return root
    for (child in root.children) {
        findNode(child, id)?.let { return it }
    }
    return null
}

/** A snapshot of this node and its subtree. */
fun SemanticsNode.build(): NodeSnapshot =
    NodeSnapshot(id, boundsInRoot, children.mapTo(ArrayList()) { it.build() }, config)

/**
 * The deepest node of the tree held by [root] (a root snapshot and the root's screen location)
 * whose bounds hold the event's screen position.
 */
fun findSnapshot(event: MotionEvent, root: ComposeInputHandlerWrapper?): NodeSnapshot? {
    val node = root?.first as NodeSnapshot? ?: return null
    val location = root.second as IntArray
    return findSnapshot(node, event.rawX - location[0], event.rawY - location[1])
}

private fun findSnapshot(node: NodeSnapshot, x: Float, y: Float): NodeSnapshot? {
    val bounds = node.boundsInRoot
    if (!RectF(bounds.left, bounds.top, bounds.right, bounds.bottom).contains(x, y)) return null
    for (child in node.children.asReversed()) {
        findSnapshot(child, x, y)?.let { return it }
    }
    return node
}
