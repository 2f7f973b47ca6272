/*
 * Adapts FindOrder.Traveler parsing to Apollo's ResponseFieldMapper by passing the reader to
 * invoke and returning the built value.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FindOrderTravelerMapper : ResponseFieldMapper<FindOrder.Traveler> {
  public override fun map(responseReader: ResponseReader): FindOrder.Traveler =
      FindOrder.Traveler.invoke(responseReader) 
}
