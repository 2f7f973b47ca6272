/*
 * Describes an order history event and serializes it as GraphQL input. Every field is optional and
 * is written only when defined. Items are emitted as a list whose elements each supply their own
 * marshaller.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Entity that defines order history data
 */
data class OrderHistoryInput (
  public val eventType: Input<String> = Input.absent(),
  public val orderNumber: Input<String> = Input.absent(),
  public val items: Input<List<OrderHistoryItems?>> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer->
    if (eventType.defined) {
      writer.writeString("eventType",  eventType.value)
    }
    if (orderNumber.defined) {
      writer.writeString("orderNumber",  orderNumber.value)
    }
    if (items.defined) {
      // A null list is written without a list writer
      writer.writeList("items",  items.value?.let { value ->
        InputFieldWriter.ListWriter {
          // items__ is the list writer; elements are written in the order of the input list.
          items__->
          value.forEach  {
            // A null element yields a null marshaller, which is passed to writeObject as is.
            items___->
            items__.writeObject(items___?.marshaller())

          }
        }
      })
    }
  }
}
