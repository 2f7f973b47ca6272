package com.jalvono.allegiant.fragment

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Maps qualifying bundled ancillaries; reading is delegated entirely to
 * FindOrder.QualifyingBundledAncillaries.invoke.
 */
public class FindOrderQualifyingBundledAncillariesMapper :
    ResponseFieldMapper<FindOrder.QualifyingBundledAncillaries> {
  public override fun map(responseReader: ResponseReader): FindOrder.QualifyingBundledAncillaries =
      FindOrder.QualifyingBundledAncillaries.invoke(responseReader) 
}
