package com.jalvono.allegiant

import e3.d_2

internal class UpdateOrderTravelerSsrsForMTMutationSsrsWriter(
  private val mutation: UpdateOrderTravelerSsrsForMTMutation
) : (d_2) -> Unit {
  override fun invoke(listItemWriter: d_2) {
    // An empty ssrs list writes an empty list; each entry marshals itself.
    mutation.ssrs.forEach { entry ->
      listItemWriter.c(entry.marshaller())
    }
  }
}
