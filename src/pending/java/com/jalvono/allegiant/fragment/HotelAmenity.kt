package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import e3.k_2
import e3.l_2
import e3.n_2
import f8.c_2
import responsefields.ResponseFieldFactory

data class HotelAmenity(
  val __typename: String = "HotelAmenity",
  val name: String,
  val image: Any
) {


  fun marshaller(): l_2 {
    return l_2 { writer ->
      val responseWriter = writer as c_2
      responseWriter.e0(RESPONSE_FIELDS[0], __typename)
      responseWriter.e0(RESPONSE_FIELDS[1], name)
      responseWriter.Y(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, image)
    }
  }

  companion object {
    /**
     * The fields selected here mirror RESPONSE_FIELDS; change both together.
     */
    val FRAGMENT_DEFINITION: String = """
    fragment HotelAmenity on HotelAmenity {
      __typename
      name
      image
    }
    """.trimIndent()

    /**
     * Invoke and the marshaller address these entries by index, so reordering them changes which
     * value lands in which field.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString(
        name = "__typename",
        responseName = "__typename",
        optional = false
      ), ResponseFieldFactory.forString(
        name = "name",
        responseName = "name",
        optional = false
      ),
      ResponseFieldFactory.forCustomType(
        name = "image",
        responseName = "image",
        optional = false,
        customType = CustomType.URI
      )
    )

    fun Mapper(): k_2<HotelAmenity> = k_2{ responseReader ->
      invoke(responseReader)
    }

    operator fun invoke(reader: n_2): HotelAmenity {
      // Each !! throws a NullPointerException if the response carries null for that field,
      // matching optional = false.
      val __typename: String = reader.a(RESPONSE_FIELDS[0])!!
      val name: String = reader.a(RESPONSE_FIELDS[1])!!
      // The URI value stays untyped as Any; no cast is applied here.
      val image: Any = reader.g(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      return HotelAmenity(
        __typename = __typename,
        name = name,
        image = image
      )
    }
  }
}
