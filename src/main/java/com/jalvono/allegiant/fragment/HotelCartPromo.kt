/*
 * Converts the HotelCartPromo fragment, selected on the HotelPromo type, between Apollo's response
 * reader and writer and a data class holding an id, a promo code and a headline. Reading and
 * writing both index into the private RESPONSE_FIELDS array. Its order (type name, id, code,
 * headline) must match invoke, the marshaller and the query text.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class HotelCartPromo(
  val __typename: String = "HotelPromo",
  val id: String,
  val code: String,
  val headlineDescription: String
) {


  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      val responseWriter = writer as RealResponseWriter
      responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
      responseWriter.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      responseWriter.writeString(RESPONSE_FIELDS[2], code)
      responseWriter.writeString(RESPONSE_FIELDS[3], headlineDescription)
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """
    fragment HotelCartPromo on HotelPromo {
      __typename
      id
      code
      headlineDescription
    }
    """.trimIndent()

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("code", "code", null, false, null),
      ResponseField.forString("headlineDescription", "headlineDescription", null, false, null)
    )

    fun Mapper(): ResponseFieldMapper<HotelCartPromo> = ResponseFieldMapper{ responseReader ->
      invoke(responseReader)
    }

    operator fun invoke(reader: ResponseReader): HotelCartPromo {
      val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
      // The id is an ID custom type, read as Any and cast to String; unlike the !! reads, a null
      // or non-String value fails at this cast.
      val id: String = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String
      val code: String = reader.readString(RESPONSE_FIELDS[2])!!
      val headlineDescription: String = reader.readString(RESPONSE_FIELDS[3])!!
      return HotelCartPromo(
        __typename = __typename,
        id = id,
        code = code,
        headlineDescription = headlineDescription
      )
    }
  }
}
