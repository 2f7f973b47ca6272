/*
 * Holds optional vehicle search filters as a GraphQL input object and writes them through an
 * Apollo InputFieldMarshaller. An absent filter is skipped entirely. A defined filter is written
 * as a list. Price ranges are nested input objects, so each one is serialized by its own
 * marshaller.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter

data class VehicleFiltersInput(
  val category: Input<List<String>?> = Input.absent(),
  val seatsCount: Input<List<Int>?> = Input.absent(),
  val bagsCount: Input<List<Int>?> = Input.absent(),
  val priceRanges: Input<List<PriceRangeInput>?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (category.defined) {
      // If the filter is defined but its value is null, `value?.let` yields null, so writeList
      // gets null instead of a ListWriter and writes the field as an explicit null.
      writer.writeList("category", category.value?.let { value ->
        ListWriter { listItemWriter ->
          value.forEach { listItemWriter.writeString(it) }
        }
      })
    }
    if (seatsCount.defined) {
      writer.writeList("seatsCount", seatsCount.value?.let { value ->
        ListWriter { listItemWriter ->
          value.forEach { listItemWriter.writeInt(it) }
        }
      })
    }
    if (bagsCount.defined) {
      writer.writeList("bagsCount", bagsCount.value?.let { value ->
        ListWriter { listItemWriter ->
          value.forEach { listItemWriter.writeInt(it) }
        }
      })
    }
    if (priceRanges.defined) {
      writer.writeList("priceRanges", priceRanges.value?.let { value ->
        ListWriter { listItemWriter ->
          value.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      })
    }
  }
}
