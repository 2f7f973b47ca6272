/*
 * Converts the HotelImage fragment between a GraphQL response and this data class. invoke reads
 * the fields and marshaller writes them, each addressing a field by its position in
 * RESPONSE_FIELDS.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * path is typed Any, so whatever value is read for the URI custom scalar is stored without a
 * compile-time type check.
 */
data class HotelImage(
  val __typename: String = "HotelImage",
  val path: Any,
  val alternativeText: String?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, path)
    writer.writeString(RESPONSE_FIELDS[2], alternativeText)
  }

  companion object {
    /**
     * Only alternativeText is marked optional here, which matches its nullable property.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("path", "path", null, false, CustomType.URI, null),
        ResponseField.forString("alternativeText", "alternativeText", null, true, null)
        )

    val FRAGMENT_DEFINITION: String = "fragment HotelImage on HotelImage {\n"+
        "  __typename\n"+
        "  path\n"+
        "  alternativeText\n"+
        "}"

    /**
     * path is required, so a null from the reader throws at the !!, while a missing
     * alternativeText simply stays null.
     */
    operator fun invoke(reader: ResponseReader): HotelImage = HotelImage(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        path = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
        alternativeText = reader.readString(RESPONSE_FIELDS[2])
    )

    fun Mapper(): ResponseFieldMapper<HotelImage> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
