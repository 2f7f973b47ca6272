package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
sealed class LayoutSchemaModel {

    /**
     * Children are LayoutSchemaModel again, so layouts nest recursively.
     */
    @Serializable
    data class ToggleButtonStateTrigger(val node: ToggleButtonStateTriggerModel<LayoutSchemaModel, WhenPredicate>) :
        LayoutSchemaModel()

    @Serializable
    data class When(val node: WhenModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    data class ZStack(val node: ZStackModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()
}
