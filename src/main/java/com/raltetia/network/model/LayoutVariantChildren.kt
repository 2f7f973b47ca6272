/*
 * Models one node of a layout-variant tree as a closed set of serializable variants, each wrapping
 * a generic node model in its single `node` property. kotlinx.serialization picks the subclass
 * from the class-discriminator value set by each @SerialName, so decoding a parent also decodes
 * its nested children as variants. The type arguments decide what may nest where: container
 * variants recurse into this same type, while others limit their children to narrower types or
 * have none.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, every subclass is known at compile time, so the serializer
 * registers them all without a module, and any exhaustive `when` over this type must handle a
 * newly added variant.
 */
@Serializable
public sealed class LayoutVariantChildren {
    /**
     * Column, Row, ZStack and When take LayoutVariantChildren itself as their child type, so any
     * variant can nest inside them to any depth.
     */
    @Serializable
    @SerialName("Column")
    public data class Column(public val node: ColumnModel<LayoutVariantChildren, LayoutVariantWhenPredicate>) :
        LayoutVariantChildren()

    @Serializable
    @SerialName("Row")
    public data class Row(public val node: RowModel<LayoutVariantChildren, LayoutVariantWhenPredicate>) :
        LayoutVariantChildren()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(public val node: ZStackModel<LayoutVariantChildren, LayoutVariantWhenPredicate>) :
        LayoutVariantChildren()

    @Serializable
    @SerialName("When")
    public data class When(public val node: WhenModel<LayoutVariantChildren, LayoutVariantWhenPredicate>) :
        LayoutVariantChildren()

    /**
     * Unlike its siblings, this model takes no predicate type argument, and its children come from
     * AccessibilityGroupedLayoutChildren rather than this type.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    public data class AccessibilityGrouped(
        public val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>
    ) : LayoutVariantChildren()

    /**
     * Children here are limited to LayoutVariantNonInteractableChildren, and so are those of
     * ToggleButtonStateTrigger, CloseButton and StaticLink.
     */
    @Serializable
    @SerialName("CreativeResponse")
    public data class CreativeResponse(
        public val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    public data class ToggleButtonStateTrigger(
        public val node: ToggleButtonStateTriggerModel<LayoutVariantNonInteractableChildren,
                LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("CatalogStackedCollection")
    public data class CatalogStackedCollection(
        public val node: CatalogStackedCollectionModel<CatalogStackedCollectionTemplateNode, LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("ScrollableRow")
    public data class ScrollableRow(
        public val node: ScrollableRowModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("ScrollableColumn")
    public data class ScrollableColumn(
        public val node: ScrollableColumnModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("CloseButton")
    public data class CloseButton(
        public val node: CloseButtonModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("StaticLink")
    public data class StaticLink(
        public val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    /**
     * From here down, each model takes only the predicate type, so these variants are leaves with
     * no child content of this tree.
     */
    @Serializable
    @SerialName("BasicText")
    public data class BasicText(
        public val node: BasicTextModel<LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("RichText")
    public data class RichText(
        public val node: RichTextModel<LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("DataImage")
    public data class DataImage(
        public val node: DataImageModel<LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(
        public val node: StaticImageModel<LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("DataIcon")
    public data class DataIcon(
        public val node: DataIconModel<LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("DataImageCarousel")
    public data class DataImageCarousel(
        public val node: DataImageCarouselModel<LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIcon(
        public val node: StaticIconModel<LayoutVariantWhenPredicate>
    ) : LayoutVariantChildren()
}
