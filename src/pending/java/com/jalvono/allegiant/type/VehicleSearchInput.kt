package com.jalvono.allegiant.type

import graphql.InputType
import marshal.InputFieldMarshaller
import time.DateTime

data class VehicleSearchInput(
  val locationCode: String,
  val from: DateTime,
  val to: DateTime
) : InputType {
  /**
   * All three fields are required and always written, each through its custom scalar type.
   */
  fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("locationCode", CustomType.IATACODE, locationCode)
    writer.writeCustom("from", CustomType.DATETIME, from)
    writer.writeCustom("to", CustomType.DATETIME, to)
  }
}
