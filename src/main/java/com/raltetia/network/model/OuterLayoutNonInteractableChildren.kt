/*
 * Models the non-interactable nodes an outer layout may contain, as a polymorphic tree for
 * kotlinx.serialization. The container variants wrap models that are typed with this same sealed
 * class, so their children can only be these same kinds, nested to any depth. Every variant ties
 * its conditions to OuterLayoutWhenPredicate.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each subclass's SerialName is the discriminator value matched when decoding, so changing one
 * stops payloads that use the old name from decoding.
 */
@Serializable
sealed class OuterLayoutNonInteractableChildren {
    @Serializable
    @SerialName("Column")
    data class Column(
        val node: ColumnModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("Row")
    data class Row(
        val node: RowModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(
        val node: ZStackModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("When")
    data class When(
        val node: WhenModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ) : OuterLayoutNonInteractableChildren()

    /**
     * The image, text and icon variants are typed only by the predicate, with no type parameter
     * for children.
     */
    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(
        val node: StaticImageModel<OuterLayoutWhenPredicate>
    ) : OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("BasicText")
    data class BasicText(
        val node: BasicTextModel<OuterLayoutWhenPredicate>
    ) : OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(
        val node: StaticIconModel<OuterLayoutWhenPredicate>
    ) : OuterLayoutNonInteractableChildren()
}
