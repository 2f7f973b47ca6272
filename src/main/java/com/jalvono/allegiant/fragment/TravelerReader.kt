/*
 * Reads an Order.Traveler from a response reader by calling that type's invoke with it.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TravelerReader : Function1<ResponseReader, Order.Traveler> {
  public override operator fun invoke(reader: ResponseReader): Order.Traveler =
      Order.Traveler.invoke(reader)
}
