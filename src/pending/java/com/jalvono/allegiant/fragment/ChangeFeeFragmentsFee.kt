package com.jalvono.allegiant.fragment

import e3.n_2

private object ChangeFeeFragmentsFee : (n_2) -> Fee {
  /**
   * Reads the top-level Fee, which is a different type from the nested QuotedPrice.Fee.
   */
  override fun invoke(reader: n_2): Fee = Fee.invoke(reader)
}
