package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PricesBreakdownListWriter :  Function2<List<AncillaryShopItemTripFlex.PricesBreakdown>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(p1: List<AncillaryShopItemTripFlex.PricesBreakdown>?, p2: ResponseWriter.ListItemWriter) {
      // A null list writes no items; each entry is written as an object.
      p1?.forEach { p1 ->
          p2.writeObject(p1.marshaller())
      }
    }
}
