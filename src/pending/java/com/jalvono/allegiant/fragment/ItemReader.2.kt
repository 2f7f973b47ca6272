package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * ItemListItemReader passes this object, so edits here also change list elements.
 */
internal object ItemReader : Function1<n_2, Order.Item> {
  public override operator fun invoke(reader: n_2): Order.Item = Order.Item.invoke(reader)
}
