/*
 * Reader function for one Customer.SavedTraveler; CustomerSavedTravelersReader hands this object
 * to readObject for every list item.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomerSavedTravelerReader : Function1<ResponseReader, Customer.SavedTraveler> {
  public override fun invoke(reader: ResponseReader): Customer.SavedTraveler =
      Customer.SavedTraveler.invoke(reader)
}
