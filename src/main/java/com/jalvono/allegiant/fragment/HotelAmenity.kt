/*
 * Converts one GraphQL fragment (a type name, a name and a URI-typed image) between Apollo's
 * response reader and writer and an immutable data class. The private RESPONSE_FIELDS array serves
 * both directions: invoke reads each field by index and the marshaller writes by the same indices.
 * So the array order, the selection in FRAGMENT_DEFINITION and both methods must stay in step.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class HotelAmenity(
  val __typename: String = "HotelAmenity",
  val name: String,
  val image: Any
) {


  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      val responseWriter = writer as RealResponseWriter
      responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
      responseWriter.writeString(RESPONSE_FIELDS[1], name)
      // The cast is needed because writeCustom takes a CustomTypeField, while the array is typed
      // as plain ResponseField.
      responseWriter.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, image)
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """
    fragment HotelAmenity on HotelAmenity {
      __typename
      name
      image
    }
    """.trimIndent()

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null),
      ResponseField.forCustomType("image", "image", null, false, CustomType.URI, null)
    )

    fun Mapper(): ResponseFieldMapper<HotelAmenity> = ResponseFieldMapper{ responseReader ->
      invoke(responseReader)
    }

    /**
     * All three fields are required: each !! throws NullPointerException when the reader yields
     * null, so an incomplete response fails rather than building a partial object.
     */
    operator fun invoke(reader: ResponseReader): HotelAmenity {
      val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
      val name: String = reader.readString(RESPONSE_FIELDS[1])!!
      val image: Any = reader.readCustomType(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      return HotelAmenity(
        __typename = __typename,
        name = name,
        image = image
      )
    }
  }
}
