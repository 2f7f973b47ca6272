package com.raltetia.modelmapper.uimodel

import collection.ItemList

/**
 * Sealed, so subclasses live in this module. Children are required; the other fields default to
 * null.
 */
sealed class ButtonUiModel(
    override val ownModifiers: ItemList? = null,
    override val containerProperties: ItemList? = null,
    override val conditionalTransitionModifiers: ConditionalTransitionModifier? = null,
    val children: ItemList,
) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers)
