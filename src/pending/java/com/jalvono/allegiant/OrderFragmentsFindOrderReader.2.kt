package com.jalvono.allegiant

import com.jalvono.allegiant.fragment.FindOrder
import e3.n_2

/**
 * Reads the FindOrder fragment from the given reader and keeps no state between calls.
 */
internal object OrderFragmentsFindOrderReader : (n_2) -> FindOrder {
  override fun invoke(reader: n_2): FindOrder = FindOrder(reader)
}
