package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * The ListItemWriter must be a ListItemWriterImpl, or the cast below fails.
 */
internal object BlackoutDatesListWriter : Function2<List<VehiclePromotion.BlackoutDate?>?, ListItemWriter, Unit> {
  override fun invoke(list: List<VehiclePromotion.BlackoutDate?>?, listItemWriter: ListItemWriter) {
    // A null list writes no items.
    if (list != null) {
      // A missing blackout date is written as a null object
      for (listItem in list) {
        listItemWriter.writeObject(listItem?.marshaller())
      }
    }
  }
}
