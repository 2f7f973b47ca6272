/*
 * Maps the AddEmailsToShareItineraryResponse GraphQL fragment on BooleanResultResponse to a Kotlin
 * value and back through Apollo's reader and writer. invoke and Mapper read fields by their slot
 * in RESPONSE_FIELDS, and marshaller writes them in the same order.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * GraphQL fragment
 */
data class AddEmailsToShareItineraryResponse(
  public val `__typename`: String = "BooleanResultResponse",
  public val result: Boolean?
) {
  public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], `__typename`)
    writer.writeBoolean(RESPONSE_FIELDS[1], result)
  }

  public companion object {
    /**
     * Order matters: index 0 is __typename and index 1 is result, and the fourth argument marks a
     * field optional, so only result may be null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
          "__typename",
          "__typename", 
          null, 
          false, 
          listOf()
          ),
      ResponseField.forBoolean(
          "result",
          "result", 
          null, 
          true, 
          listOf()
          )
    )

    public val FRAGMENT_DEFINITION: String = "fragment AddEmailsToShareItineraryResponse on BooleanResultResponse {\n" +
      "  __typename\n" +
      "  result\n" +
      "}"

    public fun invoke(reader: ResponseReader): AddEmailsToShareItineraryResponse =
      AddEmailsToShareItineraryResponse(
        `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
        result = reader.readBoolean(RESPONSE_FIELDS[1])
      )

    public fun Mapper(): ResponseFieldMapper<AddEmailsToShareItineraryResponse> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
