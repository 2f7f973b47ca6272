/*
 * Sealed layout node that is either a column or a row, each wrapping a model over
 * LayoutSchemaModel and WhenPredicate.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
sealed class CatalogStackedCollectionLayoutSchemaTemplateNode {
    /**
     * This serial name tags which variant is written or read during polymorphic serialization.
     */
    @SerialName("Column")
    @Serializable
    data class Column(val node: ColumnModel<LayoutSchemaModel, WhenPredicate>) : CatalogStackedCollectionLayoutSchemaTemplateNode()

    @SerialName("Row")
    @Serializable
    data class Row(val node: RowModel<LayoutSchemaModel, WhenPredicate>) : CatalogStackedCollectionLayoutSchemaTemplateNode()
}
