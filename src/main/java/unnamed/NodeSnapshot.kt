/*
 * Records a semantics node as a tree of its id, bounds in root, semantics configuration and child
 * snapshots.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsConfiguration

data class NodeSnapshot(
    val nodeId: Int,
    val boundsInRoot: Rect,
    val children: ArrayList<NodeSnapshot>,
    val config: SemanticsConfiguration
) {
    /**
     * Children print recursively through their own toString.
     */
    override fun toString(): String {
        return "CompositionNode(" +
            "id=$nodeId, " +
            "boundsInRoot=$boundsInRoot, " +
            "children=$children, " +
            "config=$config" +
            ")"
    }
}
