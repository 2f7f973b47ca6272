package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Reader function for SsrUnion; all branching happens in SsrUnion.invoke.
 */
internal object SsrUnionReader : Function1<n_2, SsrUnion> {
  final override fun invoke(reader: n_2): SsrUnion = SsrUnion.invoke(reader)
}
