/*
 * Models the closed set of layout nodes that kotlinx.serialization can decode for a layout
 * variant. Each subclass wraps one node model and is selected when the class discriminator matches
 * its @SerialName. The generic arguments on each model fix which child type a node may hold and
 * use LayoutVariantWhenPredicate for its conditions, so the slot a node sits in decides its
 * typing.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed class that represents the root of the closed union of layout variant nodes,
 * whose children may include `when` nodes (eg. Row, Column, ZStack etc).
 */
@Serializable
public sealed class LayoutVariantSchemaModel {
    /**
     * Unlike the other nodes here, its model takes only a children type,
     * AccessibilityGroupedLayoutChildren, and no LayoutVariantWhenPredicate argument.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    public data class AccessibilityGrouped(val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>) : LayoutVariantSchemaModel()

    /**
     * Leaf node whose model is typed by the predicate alone, with no children parameter; DataIcon,
     * DataImage, DataImageCarousel, RichText, StaticIcon and StaticImage follow the same shape.
     */
    @Serializable
    @SerialName("BasicText")
    public data class BasicText(val node: BasicTextModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    /**
     * Its children are typed as CatalogStackedCollectionTemplateNode rather than as one of the
     * layout-variant children types.
     */
    @Serializable
    @SerialName("CatalogStackedCollection")
    public data class CatalogStackedCollection(val node: CatalogStackedCollectionModel<CatalogStackedCollectionTemplateNode, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    /**
     * Its children are typed as LayoutVariantNonInteractableChildren rather than
     * LayoutVariantChildren, as are those of CreativeResponse, StaticLink and
     * ToggleButtonStateTrigger.
     */
    @Serializable
    @SerialName("CloseButton")
    public data class CloseButton(val node: CloseButtonModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("Column")
    public data class Column(val node: ColumnModel<LayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("CreativeResponse")
    public data class CreativeResponse(val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("DataIcon")
    public data class DataIcon(val node: DataIconModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("DataImage")
    public data class DataImage(val node: DataImageModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("DataImageCarousel")
    public data class DataImageCarousel(val node: DataImageCarouselModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("RichText")
    public data class RichText(val node: RichTextModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("Row")
    public data class Row(val node: RowModel<LayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    /**
     * Scrollable containers take ScrollableLayoutVariantChildren, a children type separate from
     * the one used by Row and Column.
     */
    @Serializable
    @SerialName("ScrollableColumn")
    public data class ScrollableColumn(val node: ScrollableColumnModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("ScrollableRow")
    public data class ScrollableRow(val node: ScrollableRowModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIcon(val node: StaticIconModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(val node: StaticImageModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("StaticLink")
    public data class StaticLink(val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    public data class ToggleButtonStateTrigger(val node: ToggleButtonStateTriggerModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("When")
    public data class When(val node: WhenModel<LayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(val node: ZStackModel<LayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()
}
