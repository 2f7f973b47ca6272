package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Sealed base of the layout schema; each nested subclass wraps a single node model.
@Serializable
sealed class LayoutSchemaModel {
    /**
     * Each SerialName is the JSON type discriminator; renaming one stops existing payloads
     * decoding.
     */
    @Serializable
    @SerialName("BasicText")
    data class BasicText(
        val node: BasicTextModel<WhenPredicate>,
    ) : LayoutSchemaModel()

    /**
     * Children are LayoutSchemaModel again, so layouts nest recursively.
     */
    @Serializable
    @SerialName("BottomSheet")
    data class BottomSheet(
        val node: BottomSheetModel<LayoutSchemaModel, WhenPredicate>,
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(
        val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>,
    ) : LayoutSchemaModel()

}
