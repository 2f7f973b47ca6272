/*
 * Models a serializable layout node that is either a row or a column, each wrapping a generic
 * layout model typed with the same children and predicate types.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class CatalogStackedCollectionTemplateNode {

    /**
     * Each subclass's serial name marks its kind in serialized data, so changing it stops existing
     * payloads from decoding.
     */
    @Serializable
    @SerialName("Row")
    public data class Row(
        val node: RowModel<CatalogStackedCollectionTemplateNodeChildren, LayoutVariantWhenPredicate>
    ) : CatalogStackedCollectionTemplateNode()

    @Serializable
    @SerialName("Column")
    public data class Column(
        val node: ColumnModel<CatalogStackedCollectionTemplateNodeChildren, LayoutVariantWhenPredicate>
    ) : CatalogStackedCollectionTemplateNode()
}
