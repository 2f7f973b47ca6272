package unnamed

import b0.c_2
import y0.i

internal data class NodeSnapshot(
    val nodeId: Int,
    val boundsInRoot: c_2,
    val children: ArrayList<NodeSnapshot>,
    val config: i
) {
    /**
     * The output is labelled CompositionNode and prints every child subtree recursively through
     * the list.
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
