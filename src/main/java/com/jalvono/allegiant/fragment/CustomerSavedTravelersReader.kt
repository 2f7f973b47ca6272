package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Reads through a ListItemReader rather than a ResponseReader, handing each item to
 * CustomerSavedTravelerReader so single and list parsing stay the same.
 */
internal object CustomerSavedTravelersReader : Function1<ListItemReader, Customer.SavedTraveler> {
  public override fun invoke(reader: ListItemReader): Customer.SavedTraveler =
      reader.readObject<Customer.SavedTraveler>(CustomerSavedTravelerReader)
}
