package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Layout node types, each wrapping one node model and serialized under its short name.
@Serializable
sealed class LayoutSchemaModel {
    /**
     * The SerialName string, not the Kotlin class name, is the type value read and written, so
     * renaming it changes the wire format.
     */
    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(
        val node: CloseButtonModel<LayoutSchemaModel, WhenPredicate>
    ) : LayoutSchemaModel()

    /**
     * Child nodes are typed as LayoutSchemaModel, so columns can nest any layout node.
     */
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
}
