/*
 * Holds optional hotel search filters and writes them into a GraphQL input object. Each field is
 * an Input that starts absent, and marshal writes a key only when its Input is defined. An absent
 * filter is left out of the request, while a defined Input holding null still passes null to the
 * writer. The three name lists go through a ListWriter that writes each item with writeCustom, and
 * rating and both prices are passed straight to writeCustom with their own CustomType.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter

/**
 * rating, minPrice and maxPrice are typed Any? and handed to writeCustom unchanged.
 */
data class HotelFiltersInput(
  val amenities: Input<List<String>?> = Input.absent(),
  val landmarks: Input<List<String>?> = Input.absent(),
  val neighborhoods: Input<List<String>?> = Input.absent(),
  val rating: Input<Any?> = Input.absent(),
  val searchBy: Input<String?> = Input.absent(),
  val minPrice: Input<Any?> = Input.absent(),
  val maxPrice: Input<Any?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      if (amenities.defined) {
        // For a defined null list, ?.let gives a null ListWriter, so writeList receives null; an
        // empty list gives a ListWriter that writes no items.
        writer.writeList("amenities", amenities.value?.let { value ->
          object : ListWriter {
            override fun write(listItemWriter: ListItemWriter) {
              value.forEach {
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
      // Example: a defined Input holding null passes the check, so writeCustom receives null for
      // rating.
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
