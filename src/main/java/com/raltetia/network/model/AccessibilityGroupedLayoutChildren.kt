/*
 * Models a serializable tree of layout containers where each child is another Row, Column or
 * ZStack wrapper around a generic model typed back to this hierarchy.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class AccessibilityGroupedLayoutChildren {
    @Serializable
    @SerialName("Row")
    public data class Row(
        val node: RowModel<AccessibilityGroupedLayoutChildren, WhenPredicate>
    ) : AccessibilityGroupedLayoutChildren()

    @Serializable
    @SerialName("Column")
    public data class Column(
        val node: ColumnModel<AccessibilityGroupedLayoutChildren, WhenPredicate>
    ) : AccessibilityGroupedLayoutChildren()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(
        val node: ZStackModel<AccessibilityGroupedLayoutChildren, WhenPredicate>
    ) : AccessibilityGroupedLayoutChildren()
}
