/*
 * Defines the closed set of UI node variants that kotlinx.serialization can encode and decode
 * polymorphically, with each variant wrapping its model in a `node` property. The layout and
 * conditional variants use this same type for their children, so nested trees stay inside this
 * set. The text, icon and image variants are leaves.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class NonInteractableChildren {
    /**
     * Children are typed as NonInteractableChildren, so a Column can hold Rows, ZStacks or further
     * Columns.
     */
    @Serializable
    @SerialName("Column")
    public data class Column public constructor(
        val node: ColumnModel<NonInteractableChildren, WhenPredicate>
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("Row")
    public data class Row public constructor(
        val node: RowModel<NonInteractableChildren, WhenPredicate>
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack public constructor(
        val node: ZStackModel<NonInteractableChildren, WhenPredicate>
    ) : NonInteractableChildren()

    /**
     * When holds the branches chosen by WhenPredicate, and those branches are
     * NonInteractableChildren too.
     */
    @Serializable
    @SerialName("When")
    public data class When public constructor(
        val node: WhenModel<NonInteractableChildren, WhenPredicate>
    ) : NonInteractableChildren()

    /**
     * Leaf models take only the predicate type parameter and have no child type.
     */
    @Serializable
    @SerialName("BasicText")
    public data class BasicText public constructor(
        val node: BasicTextModel<WhenPredicate>
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("DataIcon")
    public data class DataIcon public constructor(
        val node: DataIconModel<WhenPredicate>
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIcon public constructor(
        val node: StaticIconModel<WhenPredicate>
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("DataImage")
    public data class DataImage public constructor(
        val node: DataImageModel<WhenPredicate>
    ) : NonInteractableChildren()

    /**
     * Decoding picks this variant only on an exact, case-sensitive match of "StaticImage".
     */
    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage public constructor(
        val node: StaticImageModel<WhenPredicate>
    ) : NonInteractableChildren()
}
