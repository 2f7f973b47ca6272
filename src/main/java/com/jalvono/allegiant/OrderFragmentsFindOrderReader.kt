/*
 * Builds a FindOrder fragment object by handing the response reader to the FindOrder constructor.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.fragment.FindOrder
import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderFragmentsFindOrderReader : (ResponseReader) -> FindOrder {
  public override fun invoke(reader: ResponseReader): FindOrder = FindOrder(reader)
}
