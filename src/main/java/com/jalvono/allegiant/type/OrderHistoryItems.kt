/*
 * Holds the optional fields of one order history entry as a GraphQL input object and serializes
 * them through its marshaller. Each field is wrapped in Input and defaults to absent, so a caller
 * sets only the fields it needs. The marshaller visits the fields in declaration order and writes
 * the scalars as strings. It writes properties as a list, handing each element to that element's
 * own marshaller.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter
import com.apollographql.apollo.api.internal.InputFieldWriter

data class OrderHistoryItems(
  val itemType: Input<String> = Input.absent(),
  val path: Input<String> = Input.absent(),
  val action: Input<String> = Input.absent(),
  val description: Input<String> = Input.absent(),
  val createdBy: Input<String> = Input.absent(),
  val properties: Input<List<OrderHistoryItemProperties?>> = Input.absent()
) : InputType {
  /**
   * Each field is written only when its defined flag is true, so unset fields are left out of the
   * output entirely.
   */
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      if (itemType.defined) {
        writer.writeString("itemType", itemType.value)
      }
      if (path.defined) {
        writer.writeString("path", path.value)
      }
      if (action.defined) {
        writer.writeString("action", action.value)
      }
      if (description.defined) {
        writer.writeString("description", description.value)
      }
      if (createdBy.defined) {
        writer.writeString("createdBy", createdBy.value)
      }
      if (properties.defined) {
        // If properties is defined but holds null, let yields null and writeList gets no list
        // writer at all. A non-null empty list instead yields a list with no items.
        writer.writeList("properties", properties.value?.let { properties ->
          object : ListWriter {
            override fun write(listItemWriter: ListItemWriter) {
              // This lambda parameter shadows the outer list, so properties here is a single
              // element. Each element gets one writeObject call, with a null marshaller when the
              // element is null.
              properties.forEach { properties ->
                listItemWriter.writeObject(properties?.marshaller())
              }
            }
          }
        })
      }
    }
  }
}
