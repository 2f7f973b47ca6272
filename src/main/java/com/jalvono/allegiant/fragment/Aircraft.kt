/*
 * Converts the Aircraft GraphQL fragment between Apollo response readers and writers and an
 * immutable data class holding make and model. RESPONSE_FIELDS fixes each field's slot, and
 * invoke, Mapper and marshaller all index into it by position.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * GraphQL fragment
 */
data class Aircraft(
  val `__typename`: String = "Aircraft",
  val make: String,
  val model: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], `__typename`)
    writer.writeString(RESPONSE_FIELDS[1], make)
    writer.writeString(RESPONSE_FIELDS[2], model)
  }

  companion object {
    /**
     * Indexes 0 to 2 are __typename, make and model, and all three are marked non-optional to
     * match the non-null constructor parameters.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          listOf()
      ),
      ResponseField.forString(
          "make",
          "make",
          null,
          false,
          listOf()
      ),
      ResponseField.forString(
          "model",
          "model",
          null,
          false,
          listOf()
      )
    )

    val FRAGMENT_DEFINITION: String = "fragment Aircraft on Aircraft {\n" +
      "  __typename\n" +
      "  make\n" +
      "  model\n" +
      "}"

    operator fun invoke(reader: ResponseReader): Aircraft =
      Aircraft(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          make = reader.readString(RESPONSE_FIELDS[1])!!,
          model = reader.readString(RESPONSE_FIELDS[2])!!
      )

    /**
     * Returns a new mapper on each call, and it delegates to invoke.
     */
    fun Mapper(): ResponseFieldMapper<Aircraft> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
