/*
 * Lists the node kinds allowed as children of a catalog stacked collection template; each variant
 * wraps one generic model and is tagged with a serial name. Under kotlinx.serialization the sealed
 * hierarchy is encoded polymorphically, so each @SerialName string is written as the discriminator
 * and picks the subclass built when decoding. Column, Row, When and ZStack use this same type as
 * their child parameter, so trees nest to any depth. Every variant fixes its predicate parameter
 * to LayoutVariantWhenPredicate.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the subclasses listed here can be decoded. By default, a discriminator with no matching
 * subclass makes decoding fail.
 */
@Serializable
public sealed class CatalogStackedCollectionTemplateNodeChildren {
    @Serializable
    @SerialName("BasicText")
    public data class BasicText(public val node: BasicTextModel<LayoutVariantWhenPredicate>) :
        CatalogStackedCollectionTemplateNodeChildren()

    /**
     * Button children are typed LayoutVariantNonInteractableChildren, not this class, so button
     * content cannot contain variants from this set. StaticLink and ToggleButtonStateTrigger keep
     * the same rule.
     */
    @Serializable
    @SerialName("CatalogResponseButton")
    public data class CatalogResponseButton(
        public val node: CatalogResponseButtonModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : CatalogStackedCollectionTemplateNodeChildren()

    /**
     * Passing this sealed type as the child parameter is what lets a column hold rows, stacks or
     * more columns.
     */
    @Serializable
    @SerialName("Column")
    public data class Column(
        public val node: ColumnModel<CatalogStackedCollectionTemplateNodeChildren, LayoutVariantWhenPredicate>,
    ) : CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("DataIcon")
    public data class DataIcon(public val node: DataIconModel<LayoutVariantWhenPredicate>) :
        CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("DataImage")
    public data class DataImage(public val node: DataImageModel<LayoutVariantWhenPredicate>) :
        CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("RichText")
    public data class RichText(public val node: RichTextModel<LayoutVariantWhenPredicate>) :
        CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("Row")
    public data class Row(
        public val node: RowModel<CatalogStackedCollectionTemplateNodeChildren, LayoutVariantWhenPredicate>,
    ) : CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("SlideStateTrigger")
    public data class SlideStateTrigger(public val node: SlideStateTriggerModel<LayoutVariantWhenPredicate>) :
        CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIcon(public val node: StaticIconModel<LayoutVariantWhenPredicate>) :
        CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(public val node: StaticImageModel<LayoutVariantWhenPredicate>) :
        CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("StaticLink")
    public data class StaticLink(
        public val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    public data class ToggleButtonStateTrigger(
        public val node: ToggleButtonStateTriggerModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : CatalogStackedCollectionTemplateNodeChildren()

    /**
     * Its children are again of this sealed type, so any variant, including another When, can sit
     * inside it.
     */
    @Serializable
    @SerialName("When")
    public data class When(
        public val node: WhenModel<CatalogStackedCollectionTemplateNodeChildren, LayoutVariantWhenPredicate>,
    ) : CatalogStackedCollectionTemplateNodeChildren()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(
        public val node: ZStackModel<CatalogStackedCollectionTemplateNodeChildren, LayoutVariantWhenPredicate>,
    ) : CatalogStackedCollectionTemplateNodeChildren()
}
