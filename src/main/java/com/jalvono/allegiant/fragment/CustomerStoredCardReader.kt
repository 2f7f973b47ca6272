/*
 * Reader function for one Customer.StoredCard; CustomerStoredCardsReader passes this object to
 * readObject for each element of a list.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomerStoredCardReader : Function1<ResponseReader, Customer.StoredCard> {
  public override fun invoke(reader: ResponseReader): Customer.StoredCard = Customer.StoredCard.invoke(reader)
}
