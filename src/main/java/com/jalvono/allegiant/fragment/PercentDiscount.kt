/*
 * Converts the PercentDiscount GraphQL fragment, a type name plus a Double value, between a
 * ResponseReader and a Kotlin data class. invoke and marshaller index the same RESPONSE_FIELDS
 * array, so field 0 is always __typename and field 1 is always value.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class PercentDiscount(
  val __typename: String = "PercentDiscount",
  val value: Double
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeDouble(RESPONSE_FIELDS[1], value)
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
      ResponseField.forDouble("value", "value", emptyMap(), false, emptyList())
    )

    val FRAGMENT_DEFINITION: String =
        """
        fragment PercentDiscount on PercentDiscount {
          __typename
          value
        }
        """
            .trimIndent()

    operator fun invoke(reader: ResponseReader): PercentDiscount = reader.run {
      PercentDiscount(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        value = readDouble(RESPONSE_FIELDS[1])!!
      )
    }

    fun Mapper(): ResponseFieldMapper<PercentDiscount> = ResponseFieldMapper { PercentDiscount(it)
    }
  }
}
