package com.jalvono.allegiant.fragment

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Parses the same way as TravelerFromResponseReader, exposed through ResponseFieldMapper instead.
 */
public class FindOrderTravelerMapper : ResponseFieldMapper<FindOrder.Traveler> {
  public override fun map(responseReader: ResponseReader): FindOrder.Traveler =
      FindOrder.Traveler.invoke(responseReader) 
}
