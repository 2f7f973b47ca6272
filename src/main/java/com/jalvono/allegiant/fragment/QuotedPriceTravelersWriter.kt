/*
 * Adapts a nullable list of QuotedPrice.UsedByTraveler values to the Function2 shape used for list
 * writing, handing each element's serialization to that element's own marshaller.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

// Writes the marshaller of each traveler (or null) as a list item.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "FunctionName", "ObjectPropertyName", "UnnecessaryVariable",
    "FunCountOverall"
)
private object QuotedPriceTravelersWriter : Function2<List<QuotedPrice.UsedByTraveler?>?, ListItemWriter, Unit> {
    override fun invoke(list: List<QuotedPrice.UsedByTraveler?>?, listItemWriter: ListItemWriter) {
        // A null list produces no items, while a null element still passes null to writeObject
        // instead of being skipped, so each element yields exactly one call.
        list?.forEach { it ->
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}
