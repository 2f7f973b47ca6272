/*
 * Describes a tree of layout nodes as a sealed hierarchy that kotlinx.serialization decodes
 * polymorphically. Each subclass's @SerialName becomes the type discriminator in the payload, and
 * its single node property holds the concrete model. Models given LayoutSchemaModel as their first
 * type argument hold further nodes of this hierarchy, so decoding recurses down the tree, and
 * WhenPredicate is the predicate type for every model here. With default Json settings a node
 * looks like {"type": "Row", "node": {...}}.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Sealed base of the layout schema; each nested subclass wraps a single node model.
@Serializable
sealed class LayoutSchemaModel {
    /**
     * Incoming data must match the SerialName string, not the Kotlin class name, so renaming the
     * class leaves the wire format unchanged but editing this string stops existing payloads from
     * decoding. BasicTextModel takes only the predicate type, so this node cannot nest other
     * layout nodes.
     */
    @Serializable
    @SerialName("BasicText")
    data class BasicText(
        val node: BasicTextModel<WhenPredicate>,
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("BottomSheet")
    data class BottomSheet(
        val node: BottomSheetModel<LayoutSchemaModel, WhenPredicate>,
    ) : LayoutSchemaModel()

    /**
     * Its children are typed as AccessibilityGroupedLayoutChildren rather than LayoutSchemaModel,
     * so only what that type's serializer accepts can appear inside this group.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(
        val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>,
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("CarouselDistribution")
    public data class CarouselDistribution(
        val node: CarouselDistributionModel<WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("CatalogResponseButton")
    public data class CatalogResponseButton(
        val node: CatalogResponseButtonModel<LayoutSchemaModel, WhenPredicate>
    ) : LayoutSchemaModel()

    /**
     * Its content is decoded through CatalogStackedCollectionLayoutSchemaTemplateNode instead of
     * LayoutSchemaModel, so its children follow that type's rules rather than this hierarchy's
     * discriminators.
     */
    @Serializable
    @SerialName("CatalogStackedCollection")
    public data class CatalogStackedCollection(
        val node: CatalogStackedCollectionModel<CatalogStackedCollectionLayoutSchemaTemplateNode, WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(
        val node: CloseButtonModel<LayoutSchemaModel, WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("Column")
    data class Column(
        val node: ColumnModel<LayoutSchemaModel, WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("CreativeResponse")
    data class CreativeResponse(
        val node: CreativeResponseModel<LayoutSchemaModel, WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(
        val node: DataIconModel<WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("DataImage")
    data class DataImage(
        val node: DataImageModel<WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("DataImageCarousel")
    data class DataImageCarousel(
        val node: DataImageCarouselModel<WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("GroupedDistribution")
    data class GroupedDistribution(
        val node: GroupedDistributionModel<WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("OneByOneDistribution")
    data class OneByOneDistribution(
        val node: OneByOneDistributionModel<WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("Overlay")
    data class Overlay(
        val node: OverlayModel<LayoutSchemaModel, WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("ProgressControl")
    data class ProgressControl(
        val node: ProgressControlModel<LayoutSchemaModel, WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("ProgressIndicator")
    data class ProgressIndicator(
        val node: ProgressIndicatorModel<WhenPredicate>,
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("RichText")
    data class RichText(
        val node: RichTextModel<WhenPredicate>,
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("Row")
    data class Row(
        val node: RowModel<LayoutSchemaModel, WhenPredicate>,
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("ScrollableColumn")
    data class ScrollableColumn(
        val node: ScrollableColumnModel<LayoutSchemaModel, WhenPredicate>,
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("ScrollableRow")
    data class ScrollableRow(
        val node: ScrollableRowModel<LayoutSchemaModel, WhenPredicate>,
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("SlideStateTrigger")
    data class SlideStateTrigger(
        val node: SlideStateTriggerModel<WhenPredicate>,
    ) : LayoutSchemaModel()

    public companion object {
        private const val STATIC_LINK = "StaticLink"
        private const val STATIC_ICON = "StaticIcon"
        private const val STATIC_IMAGE = "StaticImage"
    }

    /**
     * Here the discriminator comes from a constant rather than a literal, so the wire name is
     * whatever STATIC_LINK holds.
     */
    @Serializable
    @SerialName(STATIC_LINK)
    public data class StaticLink(
        val node: StaticLinkModel<LayoutSchemaModel, WhenPredicate>,
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName(STATIC_ICON)
    public data class StaticIcon(
        val node: StaticIconModel<WhenPredicate>,
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName(STATIC_IMAGE)
    public data class StaticImage(
        val node: StaticImageModel<WhenPredicate>,
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(val node: ToggleButtonStateTriggerModel<LayoutSchemaModel, WhenPredicate>) :
        LayoutSchemaModel()

    /**
     * WhenModel's first type argument is again LayoutSchemaModel, so the content this node gates
     * on its WhenPredicate can be any node of the hierarchy.
     */
    @Serializable
    @SerialName("When")
    data class When(val node: WhenModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()
}
