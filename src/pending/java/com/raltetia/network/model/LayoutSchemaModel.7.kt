package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Layout node variants, each wrapping a node model.
@Serializable
sealed class LayoutSchemaModel {
    /**
     * Each SerialName is the type value in serialized data, so renaming one stops existing
     * payloads decoding; children recurse as LayoutSchemaModel.
     */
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

    /**
     * Unlike the scrollable variants, this node carries no child layout type.
     */
    @Serializable
    @SerialName("SlideStateTrigger")
    data class SlideStateTrigger(
        val node: SlideStateTriggerModel<WhenPredicate>,
    ) : LayoutSchemaModel()
}
