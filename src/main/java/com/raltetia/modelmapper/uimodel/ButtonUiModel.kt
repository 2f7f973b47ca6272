/*
 * Base class for button variants that hold child layout nodes.
 */
package com.raltetia.modelmapper.uimodel

import kotlinx.collections.immutable.ImmutableList

/**
 * Forwards its modifiers to LayoutSchemaUiModel. Children are required, but entries may be null.
 */
sealed class ButtonUiModel(
    override val ownModifiers: ImmutableList<BasicStateBlockModel<ModifierProperties>>? = null,
    override val containerProperties: ImmutableList<BasicStateBlockModel<ContainerProperties>>? = null,
    override val conditionalTransitionModifiers: ConditionalTransitionModifier? = null,
    val children: ImmutableList<LayoutSchemaUiModel?>,
) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers)
