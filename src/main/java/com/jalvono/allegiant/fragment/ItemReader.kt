/*
 * Function object that parses a FindOrder.Item; ItemListItemReader applies it to each list
 * element.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemReader : Function1<ResponseReader, FindOrder.Item> {
  override fun invoke(reader: ResponseReader): FindOrder.Item = FindOrder.Item.invoke(reader)
}
