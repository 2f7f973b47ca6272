/*
 * Models a placement's render tree as a sealed hierarchy of text leaves, row and column
 * containers, sheet and overlay wrappers, and a When node that gates its children on predicates.
 * Container children lists allow null entries. Every style list pairs default styles with optional
 * pressed ones inside BasicStateBlockModel. The base class declares the modifier, container and
 * conditional-transition lists. Each subclass redeclares the ones it uses as constructor
 * properties, so data class equality and copy cover them.
 */
package com.raltetia.modelmapper.uimodel

import com.raltetia.network.model.LinkOpenTarget
import kotlinx.collections.immutable.ImmutableList

/**
 * A node of a placement's layout, mapped from the layout schema for rendering. Style lists hold
 * one state block per breakpoint.
 */
sealed class LayoutSchemaUiModel(
    open val ownModifiers: ImmutableList<BasicStateBlockModel<ModifierProperties>>? = null,
    open val containerProperties: ImmutableList<BasicStateBlockModel<ContainerProperties>>? = null,
    open val conditionalTransitionModifiers: ConditionalTransitionModifier? = null,
) {
    /**
     * Plain text leaf. Only value is required, and textStyles and conditionalTransitionTextStyling
     * add text styling on top of the shared modifier lists.
     */
    data class BasicTextUiModel(
        override val ownModifiers: ImmutableList<BasicStateBlockModel<ModifierProperties>>? = null,
        override val containerProperties: ImmutableList<BasicStateBlockModel<ContainerProperties>>? = null,
        override val conditionalTransitionModifiers: ConditionalTransitionModifier? = null,
        val value: String,
        val textStyles: ImmutableList<BasicStateBlockModel<TextStylingUiProperties>>? = null,
        val conditionalTransitionTextStyling: ConditionalTransitionTextStyling? = null,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers)

    /**
     * Like BasicTextUiModel, but linkStyles styles links apart from textStyles. openLinks holds
     * the network model's LinkOpenTarget directly rather than a UI type.
     */
    data class RichTextUiModel(
        override val ownModifiers: ImmutableList<BasicStateBlockModel<ModifierProperties>>? = null,
        override val containerProperties: ImmutableList<BasicStateBlockModel<ContainerProperties>>? = null,
        override val conditionalTransitionModifiers: ConditionalTransitionModifier? = null,
        val value: String,
        val textStyles: ImmutableList<BasicStateBlockModel<TextStylingUiProperties>>? = null,
        val linkStyles: ImmutableList<BasicStateBlockModel<TextStylingUiProperties>>? = null,
        val conditionalTransitionTextStyling: ConditionalTransitionTextStyling? = null,
        val openLinks: LinkOpenTarget? = null,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers)

    /**
     * Vertical container. isScrollable defaults to false, so one type covers both plain and
     * scrollable columns.
     */
    data class ColumnUiModel(
        override val ownModifiers: ImmutableList<BasicStateBlockModel<ModifierProperties>>? = null,
        override val containerProperties: ImmutableList<BasicStateBlockModel<ContainerProperties>>? = null,
        override val conditionalTransitionModifiers: ConditionalTransitionModifier? = null,
        val children: ImmutableList<LayoutSchemaUiModel?>,
        val isScrollable: Boolean = false,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers)

    /**
     * Horizontal counterpart of ColumnUiModel, with the same fields and defaults.
     */
    data class RowUiModel(
        override val ownModifiers: ImmutableList<BasicStateBlockModel<ModifierProperties>>? = null,
        override val containerProperties: ImmutableList<BasicStateBlockModel<ContainerProperties>>? = null,
        override val conditionalTransitionModifiers: ConditionalTransitionModifier? = null,
        val children: ImmutableList<LayoutSchemaUiModel?>,
        val isScrollable: Boolean = false,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers)

    /**
     * Wraps one required child and forwards only the modifier and container lists to the base, so
     * conditionalTransitionModifiers always stays null for sheets.
     */
    data class BottomSheetUiModel(
        override val ownModifiers: ImmutableList<BasicStateBlockModel<ModifierProperties>>? = null,
        override val containerProperties: ImmutableList<BasicStateBlockModel<ContainerProperties>>? = null,
        val child: LayoutSchemaUiModel,
        val allowBackdropToClose: Boolean,
        val edgeToEdgeDisplay: Boolean = false,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties)

    /**
     * Same fields as BottomSheetUiModel, so telling an overlay from a sheet depends only on
     * matching the type.
     */
    data class OverlayUiModel(
        override val ownModifiers: ImmutableList<BasicStateBlockModel<ModifierProperties>>? = null,
        override val containerProperties: ImmutableList<BasicStateBlockModel<ContainerProperties>>? = null,
        val child: LayoutSchemaUiModel,
        val allowBackdropToClose: Boolean,
        val edgeToEdgeDisplay: Boolean = false,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties)

    /**
     * Passes nothing to the base, so all three style lists stay null. The node's predicates decide
     * whether its children show, and transition defaults to a WhenUiTransition built from its own
     * defaults.
     */
    data class WhenUiModel(
        val children: ImmutableList<LayoutSchemaUiModel?>,
        val predicates: ImmutableList<WhenUiPredicate>,
        val transition: WhenUiTransition = WhenUiTransition(),
    ) : LayoutSchemaUiModel()
}
