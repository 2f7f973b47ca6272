package com.jalvono.allegiant.type

import graphql.Input
import graphql.InputType
import marshal.InputFieldMarshaller
import marshal.InputListWriter

data class VehicleFiltersInput(
  val category: Input<List<String>?> = Input(null, false),
  val seatsCount: Input<List<Int>?> = Input(null, false),
  val bagsCount: Input<List<Int>?> = Input(null, false),
  val priceRanges: Input<List<PriceRangeInput>?> = Input(null, false)
) : InputType {
  /**
   * Undefined fields are left out of the output. A field defined with a null value is still
   * written, as an explicit null list, because value?.let yields null.
   */
  fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (category.defined) {
      writer.writeList("category", category.value?.let { value ->
        InputListWriter { listItemWriter ->
          value.forEach { listItemWriter.writeString(it) }
        }
      })
    }
    if (seatsCount.defined) {
      writer.writeList("seatsCount", seatsCount.value?.let { value ->
        InputListWriter { listItemWriter ->
          value.forEach { listItemWriter.writeInt(it) }
        }
      })
    }
    if (bagsCount.defined) {
      writer.writeList("bagsCount", bagsCount.value?.let { value ->
        InputListWriter { listItemWriter ->
          value.forEach { listItemWriter.writeInt(it) }
        }
      })
    }
    if (priceRanges.defined) {
      writer.writeList("priceRanges", priceRanges.value?.let { value ->
        InputListWriter { listItemWriter ->
          value.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      })
    }
  }
}
