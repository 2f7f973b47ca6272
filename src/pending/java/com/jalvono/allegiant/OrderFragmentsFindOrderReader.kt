package com.jalvono.allegiant

import com.jalvono.allegiant.fragment.FindOrder
import e3.ResponseReader

/**
 * Builds a FindOrder fragment directly from the reader it is given.
 */
internal object OrderFragmentsFindOrderReader : (ResponseReader) -> FindOrder {
  public override fun invoke(reader: ResponseReader): FindOrder = FindOrder(reader)
}
