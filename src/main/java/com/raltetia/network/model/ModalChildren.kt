/*
 * Describes, as a closed set of variants, the JSON-serializable tree of elements that a modal's
 * content is built from. Each subclass wraps one `node` model, and its `@SerialName` is the tag
 * that selects it when decoding. Most models also take `OuterLayoutWhenPredicate` as their
 * predicate type. Container variants feed a children type back into their model, so the tree can
 * nest. Column, Row, When and ZStack reuse `ModalChildren` itself for their children, while the
 * scrollable and non-interactable variants use narrower child types.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ModalChildren {
    /**
     * Unlike the other variants, its model takes only its own children type and no predicate type.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(
        val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>
    ): ModalChildren()

    @Serializable
    @SerialName("BasicText")
    data class BasicText(
        val node: BasicTextModel<OuterLayoutWhenPredicate>
    ): ModalChildren()

    @Serializable
    @SerialName("CarouselDistribution")
    data class CarouselDistribution(
        val node: CarouselDistributionModel<OuterLayoutWhenPredicate>
    ): ModalChildren()

    /**
     * The children of this variant are limited to `OuterLayoutNonInteractableChildren`;
     * ProgressControl, StaticLink and ToggleButtonStateTrigger use the same limit.
     */
    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(
        val node: CloseButtonModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ): ModalChildren()

    /**
     * Passing `ModalChildren` back in makes the structure recursive, so a column may hold any
     * variant of this class, including another column.
     */
    @Serializable
    @SerialName("Column")
    data class Column(
        val node: ColumnModel<ModalChildren, OuterLayoutWhenPredicate>
    ): ModalChildren()

    @Serializable
    @SerialName("GroupedDistribution")
    data class GroupedDistribution(
        val node: GroupedDistributionModel<OuterLayoutWhenPredicate>
    ): ModalChildren()

    @Serializable
    @SerialName("OneByOneDistribution")
    data class OneByOneDistribution(
        val node: OneByOneDistributionModel<OuterLayoutWhenPredicate>
    ): ModalChildren()

    @Serializable
    @SerialName("ProgressControl")
    data class ProgressControl(
        val node: ProgressControlModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ): ModalChildren()

    @Serializable
    @SerialName("ProgressIndicator")
    data class ProgressIndicator(
        val node: ProgressIndicatorModel<OuterLayoutWhenPredicate>
    ): ModalChildren()

    @Serializable
    @SerialName("RichText")
    data class RichText(
        val node: RichTextModel<OuterLayoutWhenPredicate>
    ): ModalChildren()

    @Serializable
    @SerialName("Row")
    data class Row(
        val node: RowModel<ModalChildren, OuterLayoutWhenPredicate>
    ): ModalChildren()

    /**
     * Scrollable containers take `ScrollableOuterLayoutChildren` rather than `ModalChildren`, so
     * their payload children are decoded against that narrower type.
     */
    @Serializable
    @SerialName("ScrollableColumn")
    data class ScrollableColumn(
        val node: ScrollableColumnModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>
    ): ModalChildren()

    @Serializable
    @SerialName("ScrollableRow")
    data class ScrollableRow(
        val node: ScrollableRowModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>
    ): ModalChildren()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(
        val node: StaticIconModel<OuterLayoutWhenPredicate>
    ): ModalChildren()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(
        val node: StaticImageModel<OuterLayoutWhenPredicate>
    ): ModalChildren()

    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(
        val node: StaticLinkModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ): ModalChildren()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(
        val node: ToggleButtonStateTriggerModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>
    ): ModalChildren()

    /**
     * Like Column and Row, When and ZStack nest `ModalChildren` directly, so this same sealed
     * serializer decodes every level of the tree.
     */
    @Serializable
    @SerialName("When")
    data class When(
        val node: WhenModel<ModalChildren, OuterLayoutWhenPredicate>
    ): ModalChildren()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(
        val node: ZStackModel<ModalChildren, OuterLayoutWhenPredicate>
    ): ModalChildren()
}
