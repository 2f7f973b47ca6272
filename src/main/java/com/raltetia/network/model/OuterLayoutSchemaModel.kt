/*
 * Encodes and decodes outer-layout nodes as a closed set of kotlinx.serialization variants. Each
 * subclass wraps one generic model in a `node` property and binds that model's type parameters to
 * a child type and, in most cases, OuterLayoutWhenPredicate. When decoding, the polymorphic
 * serializer picks the subclass whose @SerialName matches the class discriminator value in the
 * payload. It then decodes the `node` field with that model's serializer.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class OuterLayoutSchemaModel {
    @Serializable
    @SerialName("RichText")
    public data class RichText(val node: RichTextModel<OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("BasicText")
    public data class BasicText(val node: BasicTextModel<OuterLayoutWhenPredicate>) :
        OuterLayoutSchemaModel()

    /**
     * Overlay and BottomSheet take ModalChildren instead of OuterLayoutChildren, so their children
     * are decoded with a different child type.
     */
    @Serializable
    @SerialName("Overlay")
    public data class Overlay(val node: OverlayModel<ModalChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("BottomSheet")
    public data class BottomSheet(val node: BottomSheetModel<ModalChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("Column")
    public data class Column(val node: ColumnModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("Row")
    public data class Row(val node: RowModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    /**
     * Both scrollable containers take ScrollableOuterLayoutChildren as their child type.
     */
    @Serializable
    @SerialName("ScrollableColumn")
    public data class ScrollableColumn(val node: ScrollableColumnModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("ScrollableRow")
    public data class ScrollableRow(val node: ScrollableRowModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    /**
     * This is the only variant that supplies no predicate type argument; its model is
     * parameterized by a child type alone.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    public data class AccessibilityGrouped(val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIcon(val node: StaticIconModel<OuterLayoutWhenPredicate>) :
        OuterLayoutSchemaModel()

    /**
     * StaticLink, ProgressControl, ToggleButtonStateTrigger and CloseButton restrict their
     * children to OuterLayoutNonInteractableChildren.
     */
    @Serializable
    @SerialName("StaticLink")
    public data class StaticLink(val node: StaticLinkModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) :
        OuterLayoutSchemaModel()

    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(val node: StaticImageModel<OuterLayoutWhenPredicate>) :
        OuterLayoutSchemaModel()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(val node: ZStackModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) :
        OuterLayoutSchemaModel()

    @Serializable
    @SerialName("ProgressIndicator")
    public data class ProgressIndicator(val node: ProgressIndicatorModel<OuterLayoutWhenPredicate>) :
        OuterLayoutSchemaModel()

    @Serializable
    @SerialName("ProgressControl")
    public data class ProgressControl(val node: ProgressControlModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) :
        OuterLayoutSchemaModel()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    public data class ToggleButtonStateTrigger(val node: ToggleButtonStateTriggerModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) :
        OuterLayoutSchemaModel()

    @Serializable
    @SerialName("CloseButton")
    public data class CloseButton(val node: CloseButtonModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) :
        OuterLayoutSchemaModel()

    @Serializable
    @SerialName("When")
    public data class When(val node: WhenModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) :
        OuterLayoutSchemaModel()

    /**
     * The three distribution variants take only the predicate type argument and no child type.
     */
    @Serializable
    @SerialName("OneByOneDistribution")
    public data class OneByOneDistribution(val node: OneByOneDistributionModel<OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("GroupedDistribution")
    public data class GroupedDistribution(val node: GroupedDistributionModel<OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("CarouselDistribution")
    public data class CarouselDistribution(val node: CarouselDistributionModel<OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()
}
