/*
 * Function1 object exposing Order.Item.invoke; ItemListItemReader uses it for each list element.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemReader : Function1<ResponseReader, Order.Item> {
  public override operator fun invoke(reader: ResponseReader): Order.Item = Order.Item.invoke(reader)
}
