/*
 * ResponseFieldMapper for the Order type itself; map simply delegates to Order.invoke with the
 * given reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class OrderMapper : ResponseFieldMapper<Order> {
  public override fun map(responseReader: ResponseReader): Order = Order.invoke(responseReader)
}
