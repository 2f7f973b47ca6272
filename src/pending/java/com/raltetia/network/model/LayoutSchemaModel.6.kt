package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Layout node variants, each holding a node model. Their serializers are generated from the annotation.
@Serializable
sealed class LayoutSchemaModel {

    /**
     * Each SerialName is the type discriminator in encoded data; renaming one breaks decoding of
     * existing payloads.
     */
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

    /**
     * RowModel takes LayoutSchemaModel itself as a type argument, so the schema is recursive.
     */
    @Serializable
    @SerialName("Row")
    data class Row(
        val node: RowModel<LayoutSchemaModel, WhenPredicate>,
    ) : LayoutSchemaModel()
}
