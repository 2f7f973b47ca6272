/*
 * Adapts a PricesBreakdown list to Apollo's list-writer callback, writing each element as an
 * object through its own marshaller; a null list writes no items.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PricesBreakdownListWriter :  Function2<List<AncillaryShopItemTripFlex.PricesBreakdown>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<AncillaryShopItemTripFlex.PricesBreakdown>?, listItemWriter: ResponseWriter.ListItemWriter) {
      list?.forEach { pricesBreakdown ->
          listItemWriter.writeObject(pricesBreakdown.marshaller())
      }
    }
}
