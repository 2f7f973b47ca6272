/*
 * Models a tree of layout nodes as a closed set of serializable variants, each wrapping one node
 * model typed by LayoutVariantWhenPredicate. Column, Row, ZStack and When pass this same sealed
 * type as their child type, so every nested child is again one of these variants. The text, image
 * and icon variants take no child type. kotlinx.serialization picks the variant from the
 * SerialName in the polymorphic discriminator.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class LayoutVariantNonInteractableChildren {
    /**
     * Each SerialName string is the discriminator value in serialized data, so changing it stops
     * existing payloads from decoding into this variant.
     */
    @Serializable
    @SerialName("Column")
    data class Column(
        val node: ColumnModel<
            LayoutVariantNonInteractableChildren,
            LayoutVariantWhenPredicate
            >
    ) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<
        LayoutVariantNonInteractableChildren,
        LayoutVariantWhenPredicate
        >
    ) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<
        LayoutVariantNonInteractableChildren,
        LayoutVariantWhenPredicate
        >
    ) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("BasicText")
    data class BasicText(
        val node: BasicTextModel<
            LayoutVariantWhenPredicate
            >
    ) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(
        val node: StaticImageModel<
            LayoutVariantWhenPredicate
            >
    ) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("DataImage")
    data class DataImage(
        val node: DataImageModel<
            LayoutVariantWhenPredicate
            >
    ) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(
        val node: StaticIconModel<
            LayoutVariantWhenPredicate
            >
    ) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(
        val node: DataIconModel<
            LayoutVariantWhenPredicate
            >
    ) : LayoutVariantNonInteractableChildren()

    /**
     * When takes the same child type as the containers, so a conditional branch can hold any
     * variant here, including another When.
     */
    @Serializable
    @SerialName("When")
    data class When(
        val node: WhenModel<
            LayoutVariantNonInteractableChildren,
            LayoutVariantWhenPredicate
            >
    ) : LayoutVariantNonInteractableChildren()
}
