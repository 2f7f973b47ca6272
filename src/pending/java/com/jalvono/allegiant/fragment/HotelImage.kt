package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import fields.ResponseFieldFactory
import graphql.CustomTypeField
import graphql.ResponseField
import mapping.ResponseFieldMapper
import mapping.ResponseFieldMarshaller
import mapping.ResponseReader

data class HotelImage(
  val __typename: String = "HotelImage",
  val path: Any,
  val alternativeText: String?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, path)
  }

  companion object {
    /**
     * Index 1 must stay a custom-type field for the casts below. The true flag on alternativeText
     * matches its nullable property.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forString("__typename", "__typename", false),
        ResponseFieldFactory.forCustomType("path", "path", false, CustomType.URI),
        ResponseFieldFactory.forString("alternativeText", "alternativeText", true)
        )

    val FRAGMENT_DEFINITION: String = "fragment HotelImage on HotelImage {\n"+
        "  __typename\n"+
        "  path\n"+
        "  alternativeText\n"+
        "}"

    /**
     * path is typed Any, so whatever the reader returns for the URI custom type is kept as is. !!
     * makes a missing path or __typename throw.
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
