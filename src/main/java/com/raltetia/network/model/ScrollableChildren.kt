/*
 * Defines the closed set of node kinds that may appear inside a scrollable container, so that a
 * polymorphic JSON tree decodes into typed Kotlin values with kotlinx.serialization. Each subclass
 * wraps one model in its node property. Its @SerialName string is the discriminator value that
 * selects it during decoding, and an unknown value makes decoding fail. Container variants pass
 * ScrollableChildren itself as their child type, so they recurse into this hierarchy, while most
 * other variants bind nested content to different children types or none.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Scrollable container children.
 */
@Serializable
sealed class ScrollableChildren {

    // --- Container variants ---------------------------------------------------

    @Serializable
    @SerialName("Column")
    data class Column(val node: ColumnModel<ScrollableChildren, WhenPredicate>) : ScrollableChildren()

    /**
     * Like Column, the child type is ScrollableChildren, so a row inside scrollable content may
     * hold any variant listed here, including further containers.
     */
    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<ScrollableChildren, WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<ScrollableChildren, WhenPredicate>) : ScrollableChildren()

    /**
     * Its branches are typed with ScrollableChildren too, so conditional content decodes through
     * this same hierarchy.
     */
    @Serializable
    @SerialName("When")
    data class When(val node: WhenModel<ScrollableChildren, WhenPredicate>) : ScrollableChildren()

    /**
     * Unlike the other containers, this one takes a single type argument and types its children as
     * AccessibilityGroupedLayoutChildren, so its content decodes through that hierarchy instead.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>): ScrollableChildren()

    // --- Distribution variants ----------------------------------------------

    @Serializable @SerialName("CarouselDistribution") data class CarouselDistribution(val node: CarouselDistributionModel<WhenPredicate>) : ScrollableChildren()
    /**
     * Distribution models take only the predicate type argument, so no child nesting is declared
     * through them here.
     */
    @Serializable @SerialName("GroupedDistribution") data class GroupedDistribution(val node: GroupedDistributionModel<WhenPredicate>) : ScrollableChildren()
    @Serializable @SerialName("OneByOneDistribution") data class OneByOneDistribution(val node: OneByOneDistributionModel<WhenPredicate>) : ScrollableChildren()

    // --- Other variants -------------------------------------------------------

    @Serializable @SerialName("DataIcon") data class DataIcon(val node: DataIconModel<WhenPredicate>) : ScrollableChildren()
    @Serializable @SerialName("DataImage") data class DataImage(val node: DataImageModel<WhenPredicate>) : ScrollableChildren()
    @Serializable @SerialName("DataImageCarousel") data class DataImageCarousel(val node: DataImageCarouselModel<WhenPredicate>) : ScrollableChildren()
    @Serializable @SerialName("BasicText") data class BasicText(val node: BasicTextModel<WhenPredicate>) : ScrollableChildren()
    @Serializable @SerialName("RichText") data class RichText(val node: RichTextModel<WhenPredicate>) : ScrollableChildren()
    @Serializable @SerialName("StaticIcon") data class StaticIcon(val node: StaticIconModel<WhenPredicate>) : ScrollableChildren()
    @Serializable @SerialName("StaticImage") data class StaticImage(val node: StaticImageModel<WhenPredicate>) : ScrollableChildren()

    /**
     * StaticLink and ToggleButtonStateTrigger share NonInteractableChildren as their content type,
     * which differs from ScrollableChildren.
     */
    @Serializable @SerialName("StaticLink") data class StaticLink(val node: StaticLinkModel<NonInteractableChildren, WhenPredicate>) : ScrollableChildren()
    /**
     * CatalogResponseButton and CreativeResponse both use LayoutVariantNonInteractableChildren,
     * while CloseButton and ProgressControl use OuterLayoutNonInteractableChildren.
     */
    @Serializable @SerialName("CatalogResponseButton") data class CatalogResponseButton(val node: CatalogResponseButtonModel<LayoutVariantNonInteractableChildren, WhenPredicate>) : ScrollableChildren()
    @Serializable @SerialName("CatalogStackedCollection") data class CatalogStackedCollection(val node: CatalogStackedCollectionModel<CatalogStackedCollectionTemplateNode, WhenPredicate>) : ScrollableChildren()
    @Serializable @SerialName("CloseButton") data class CloseButton(val node: CloseButtonModel<OuterLayoutNonInteractableChildren, WhenPredicate>) : ScrollableChildren()
    @Serializable @SerialName("CreativeResponse") data class CreativeResponse(val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, WhenPredicate>) : ScrollableChildren()
    @Serializable @SerialName("ProgressControl") data class ProgressControl(val node: ProgressControlModel<OuterLayoutNonInteractableChildren, WhenPredicate>) : ScrollableChildren()
    @Serializable @SerialName("ProgressIndicator") data class ProgressIndicator(val node: ProgressIndicatorModel<WhenPredicate>) : ScrollableChildren()
    /**
     * Serial names must stay distinct across the sealed class, because kotlinx.serialization
     * rejects duplicates when it builds the sealed serializer. Renaming one changes which payloads
     * decode.
     */
    @Serializable @SerialName("ToggleButtonStateTrigger") data class ToggleButtonStateTrigger(val node: ToggleButtonStateTriggerModel<NonInteractableChildren, WhenPredicate>) : ScrollableChildren()
}
