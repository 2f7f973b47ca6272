package com.jalvono.allegiant.fragment

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Maps one customer object; all parsing lives in FindOrder.Customer.invoke.
 */
public class FindOrderCustomerMapper : ResponseFieldMapper<FindOrder.Customer> {
  public override fun map(responseReader: ResponseReader): FindOrder.Customer =
      FindOrder.Customer.invoke(responseReader) 
}
