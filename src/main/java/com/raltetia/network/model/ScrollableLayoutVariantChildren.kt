/*
 * Models the closed set of node kinds allowed in this layout tree so kotlinx.serialization can
 * decode and encode them polymorphically. Each subclass wraps exactly one generic model in `node`,
 * and its `@SerialName` string is the class discriminator value written to and read from the
 * serialized form. Column, Row, When and ZStack take this same sealed type as their child
 * parameter, so trees can nest to any depth. Several other kinds route their nested content
 * through different sealed types instead.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public sealed class ScrollableLayoutVariantChildren {
    @Serializable
    @SerialName("AccessibilityGrouped")
    public data class AccessibilityGrouped(
        val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("BasicText")
    public data class BasicText(
        val node: BasicTextModel<LayoutVariantWhenPredicate>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("CatalogStackedCollection")
    public data class CatalogStackedCollection(
        val node: CatalogStackedCollectionModel<CatalogStackedCollectionTemplateNode, LayoutVariantWhenPredicate>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("CloseButton")
    public data class CloseButton(
        val node: CloseButtonModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("Column")
    public data class Column(
        val node: ColumnModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("CreativeResponse")
    public data class CreativeResponse(
        val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("DataIcon")
    public data class DataIcon(
        val node: DataIconModel<LayoutVariantWhenPredicate>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("DataImage")
    public data class DataImage(
        val node: DataImageModel<LayoutVariantWhenPredicate>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("DataImageCarousel")
    public data class DataImageCarousel(
        val node: DataImageCarouselModel<LayoutVariantWhenPredicate>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("RichText")
    public data class RichText(
        val node: RichTextModel<LayoutVariantWhenPredicate>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("Row")
    public data class Row(
        val node: RowModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIcon(
        val node: StaticIconModel<LayoutVariantWhenPredicate>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(
        val node: StaticImageModel<LayoutVariantWhenPredicate>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("StaticLink")
    public data class StaticLink(
        val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    public data class ToggleButtonStateTrigger(
        val node: ToggleButtonStateTriggerModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("When")
    public data class When(
        val node: WhenModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(
        val node: ZStackModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : ScrollableLayoutVariantChildren()
}
