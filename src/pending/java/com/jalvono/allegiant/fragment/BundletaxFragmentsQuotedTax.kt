package com.jalvono.allegiant.fragment

import e3.n_2

private object BundletaxFragmentsQuotedTax : (n_2) -> QuotedTax {
  /**
   * Delegates straight to QuotedTax.invoke, passing the same reader on unchanged.
   */
  override fun invoke(reader: n_2): QuotedTax = QuotedTax.invoke(reader)
}
