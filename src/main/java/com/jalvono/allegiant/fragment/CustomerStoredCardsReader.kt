package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Reads through a ListItemReader rather than a ResponseReader, handing each item to
 * CustomerStoredCardReader so single and list parsing stay the same.
 */
internal object CustomerStoredCardsReader : Function1<ListItemReader, Customer.StoredCard> {
  public override fun invoke(reader: ListItemReader): Customer.StoredCard =
      reader.readObject<Customer.StoredCard>(CustomerStoredCardReader)
}
