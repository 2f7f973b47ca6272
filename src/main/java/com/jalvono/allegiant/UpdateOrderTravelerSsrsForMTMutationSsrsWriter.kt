/*
 * Writes the mutation's ssrs variable as a list, emitting one object per entry through that
 * entry's marshaller, in the list's order.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter

internal class UpdateOrderTravelerSsrsForMTMutationSsrsWriter(
  private val mutation: UpdateOrderTravelerSsrsForMTMutation
) : (ListItemWriter) -> Unit {
  override fun invoke(listItemWriter: ListItemWriter) {
    mutation.ssrs.forEach { entry ->
      listItemWriter.writeObject(entry.marshaller())
    }
  }
}
