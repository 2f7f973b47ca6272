package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * 	Entity that defines a property of an order history item.
 */
data class OrderHistoryItemProperties (
  /**
   * @param key
   * 				Property key.
   */
  public val key: Input<String> = Input.absent(),
  /**
   * @param value
   * 				Property value.
   */
  public val value: Input<String> = Input.absent()
) : InputType {
  /**
   * Key and value are optional independently, so a property may carry only one of them, or
   * neither.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer->
    if (key.defined) {
      writer.writeString("key",  key.value)
    }
    if (value.defined) {
      writer.writeString("value",  value.value)
    }
  }
}
