/*
 * Writes a list of HotelPromo blackout dates to Apollo's list writer, one object per element
 * through its marshaller. A null element passes null.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BlackoutDateListWriter :
    Function2<List<HotelPromo.BlackoutDate?>?, ResponseWriter.ListItemWriter, Unit>
{
  override operator fun invoke(list: List<HotelPromo.BlackoutDate?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
