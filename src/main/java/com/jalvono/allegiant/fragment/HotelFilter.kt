/*
 * Converts the HotelFilter fragment (a type name, a filter name and an optional count) between
 * Apollo's response reader and writer and a data class. RESPONSE_FIELDS fixes the index of each
 * field for both invoke and the marshaller, so all three must change together.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class HotelFilter(
  val __typename: String = "HotelFilter",
  val name: String,
  val count: Int?
) {


  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      val responseWriter = writer
      responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
      responseWriter.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, name)
      responseWriter.writeInt(RESPONSE_FIELDS[2], count)
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """
    fragment HotelFilter on HotelFilter {
      __typename
      name
      count
    }
    """.trimIndent()

    /**
     * name uses the HOTELFILTERNAME custom type, while count is the only field marked optional
     * (true), matching the nullable Int? property.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("name", "name", null, false, CustomType.HOTELFILTERNAME, null),
      ResponseField.forInt("count", "count", null, true, null)
    )

    fun Mapper(): ResponseFieldMapper<HotelFilter> = ResponseFieldMapper{ responseReader ->
      invoke(responseReader)
    }

    operator fun invoke(reader: ResponseReader): HotelFilter {
      val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
      // The custom-type value is read as Any and cast to String, so a null or non-String name
      // fails here; count below is read without !! and may stay null.
      val name: String = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String
      val count: Int? = reader.readInt(RESPONSE_FIELDS[2])
      return HotelFilter(
        __typename = __typename,
        name = name,
        count = count
      )
    }
  }
}
