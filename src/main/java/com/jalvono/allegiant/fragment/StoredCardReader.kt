/*
 * Turns StoredCard's companion invoke into a plain function from reader to StoredCard.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StoredCardReader : Function1<ResponseReader, StoredCard> {
  override fun invoke(reader: ResponseReader): StoredCard = StoredCard.invoke(reader)
}
