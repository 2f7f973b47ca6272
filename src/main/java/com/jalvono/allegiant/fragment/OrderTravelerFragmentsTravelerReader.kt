/*
 * Exposes Traveler.invoke as a Function1, building a Traveler from the given reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class OrderTravelerFragmentsTravelerReader() :
    Function1<ResponseReader, Traveler> {
  override fun invoke(reader: ResponseReader): Traveler =
      Traveler.invoke(reader)
}
