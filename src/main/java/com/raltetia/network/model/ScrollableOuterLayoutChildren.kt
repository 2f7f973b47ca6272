/*
 * Defines which node kinds the JSON can hold at this position of the layout tree, using
 * kotlinx.serialization's polymorphism over a sealed class. Each variant wraps one model object,
 * and its serial name is the value written to or read from the class discriminator (the "type" key
 * by default). Column, Row, ZStack and When pass this same class as their first type argument, so
 * they can nest to any depth. Every variant except AccessibilityGrouped also fixes the predicate
 * type to OuterLayoutWhenPredicate.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed lets the plugin build one serializer covering every subclass below, and decoding
 * fails with a SerializationException when the discriminator matches none of them.
 */
@Serializable
sealed class ScrollableOuterLayoutChildren {
    @Serializable
    @SerialName("Column")
    data class Column(val node: ColumnModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()

    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()

    @Serializable
    @SerialName("When")
    data class When(val node: WhenModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()

    /**
     * Leaf variants such as this one take only the predicate type argument.
     */
    @Serializable
    @SerialName("RichText")
    data class RichText(val node: RichTextModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()

    @Serializable
    @SerialName("ProgressIndicator")
    data class ProgressIndicator(val node: ProgressIndicatorModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()

    /**
     * This variant and the next three use OuterLayoutNonInteractableChildren, not this class, as
     * their first type argument, so their nested nodes are decoded from that other hierarchy.
     */
    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(val node: CloseButtonModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()

    @Serializable
    @SerialName("ProgressControl")
    data class ProgressControl(val node: ProgressControlModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()

    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(val node: StaticLinkModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(val node: ToggleButtonStateTriggerModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(val node: StaticImageModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()

    @Serializable
    @SerialName("BasicText")
    data class BasicText(val node: BasicTextModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()

    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>) : ScrollableOuterLayoutChildren()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(val node: StaticIconModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()

    @Serializable
    @SerialName("CarouselDistribution")
    data class CarouselDistribution(val node: CarouselDistributionModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()

    @Serializable
    @SerialName("GroupedDistribution")
    data class GroupedDistribution(val node: GroupedDistributionModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()

    @Serializable
    @SerialName("OneByOneDistribution")
    data class OneByOneDistribution(val node: OneByOneDistributionModel<OuterLayoutWhenPredicate>) : ScrollableOuterLayoutChildren()
}
