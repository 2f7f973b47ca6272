/*
 * Adapts FindOrder.QualifyingBundledAncillaries parsing to Apollo's ResponseFieldMapper interface;
 * the mapper has no fields, and map passes the reader to invoke and returns its result.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FindOrderQualifyingBundledAncillariesMapper :
    ResponseFieldMapper<FindOrder.QualifyingBundledAncillaries> {
  public override fun map(responseReader: ResponseReader): FindOrder.QualifyingBundledAncillaries =
      FindOrder.QualifyingBundledAncillaries.invoke(responseReader) 
}
