package com.jalvono.allegiant.fragment

import api.FieldType
import api.ResponseField
import serialization.Marshaller
import serialization.ResponseFieldMapper
import serialization.ResponseReader

data class PercentDiscount(
  val __typename: String = "PercentDiscount",
  val value: Double
) {
  fun marshaller(): Marshaller = Marshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeDouble(RESPONSE_FIELDS[1], value)
  }

  companion object {
    /**
     * The reader and marshaller use these entries by index, in the same order as the selection in
     * FRAGMENT_DEFINITION.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField(FieldType.STRING, "__typename", "__typename", emptyMap(), false,
          emptyList()),
      ResponseField(FieldType.DOUBLE, "value", "value", emptyMap(), false, emptyList())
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
