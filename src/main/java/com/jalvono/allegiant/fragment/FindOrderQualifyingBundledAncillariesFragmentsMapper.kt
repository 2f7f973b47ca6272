/*
 * Adapts FindOrder.QualifyingBundledAncillaries.Fragments parsing to Apollo's ResponseFieldMapper
 * interface; the mapper has no fields, and map hands the reader to invoke and returns that value
 * unchanged.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FindOrderQualifyingBundledAncillariesFragmentsMapper :
    ResponseFieldMapper<FindOrder.QualifyingBundledAncillaries.Fragments> {
  public override fun map(responseReader: ResponseReader):
      FindOrder.QualifyingBundledAncillaries.Fragments =
      FindOrder.QualifyingBundledAncillaries.Fragments.invoke(responseReader) 
}
