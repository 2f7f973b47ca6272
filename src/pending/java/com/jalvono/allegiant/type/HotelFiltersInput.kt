package com.jalvono.allegiant.type

import c3.Input
import c3.InputType
import e3.InputFieldMarshaller
import e3.InputFieldWriter
import e3.ListItemWriter
import e3.ListWriter

/**
 * Every field defaults to Input(null, false), which means not defined; undefined fields are
 * skipped entirely instead of being sent as null.
 */
data class HotelFiltersInput(
  val amenities: Input<List<String>?> = Input(null, false),
  val landmarks: Input<List<String>?> = Input(null, false),
  val neighborhoods: Input<List<String>?> = Input(null, false),
  val rating: Input<Any?> = Input(null, false),
  val searchBy: Input<String?> = Input(null, false),
  val minPrice: Input<Any?> = Input(null, false),
  val maxPrice: Input<Any?> = Input(null, false)
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      if (amenities.defined) {
        // A defined but null list is written as null; the ListWriter is built only for a non-null
        // value.
        writer.writeList("amenities", amenities.value?.let { value ->
          object : ListWriter {
            override fun write(listItemWriter: ListItemWriter) {
              value.forEach {
                // Items go through the HOTELFILTERNAME custom type, not writeString.
                listItemWriter.writeCustom(CustomType.HOTELFILTERNAME, it)
              }
            }
          }
        })
      }
      if (landmarks.defined) {
        writer.writeList("landmarks", landmarks.value?.let { value ->
          object : ListWriter {
            override fun write(listItemWriter: ListItemWriter) {
              value.forEach {
                listItemWriter.writeCustom(CustomType.HOTELFILTERNAME, it)
              }
            }
          }
        })
      }
      if (neighborhoods.defined) {
        writer.writeList("neighborhoods", neighborhoods.value?.let { value ->
          object : ListWriter {
            override fun write(listItemWriter: ListItemWriter) {
              value.forEach {
                listItemWriter.writeCustom(CustomType.HOTELFILTERNAME, it)
              }
            }
          }
        })
      }
      // Rating and both prices are Any? and are handed to their custom type unchanged.
      if (rating.defined) {
        writer.writeCustom("rating", CustomType.HOTELRATING, rating.value)
      }
      if (searchBy.defined) {
        writer.writeString("searchBy", searchBy.value)
      }
      if (minPrice.defined) {
        writer.writeCustom("minPrice", CustomType.MONEY, minPrice.value)
      }
      if (maxPrice.defined) {
        writer.writeCustom("maxPrice", CustomType.MONEY, maxPrice.value)
      }
    }
  }
}
