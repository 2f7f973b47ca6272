package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import e3.k_2
import e3.l_2
import e3.n_2
import f8.c_2
import responsefields.ResponseFieldFactory

data class HotelFilter(
  val __typename: String = "HotelFilter",
  val name: String,
  val count: Int?
) {


  fun marshaller(): l_2 {
    return l_2 { writer ->
      val responseWriter = writer as c_2
      responseWriter.e0(RESPONSE_FIELDS[0], __typename)
      responseWriter.Y(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, name)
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
     * Invoke and the marshaller use these positions as indices, so the order must stay fixed.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString(
        name = "__typename",
        responseName = "__typename",
        optional = false
      ), ResponseFieldFactory.forCustomType(
        name = "name",
        responseName = "name",
        optional = false,
        customType = CustomType.HOTELFILTERNAME
      ),
      ResponseFieldFactory.forInt(
        name = "count",
        responseName = "count",
        optional = true
      )
    )

    fun Mapper(): k_2<HotelFilter> = k_2{ responseReader ->
      invoke(responseReader)
    }

    operator fun invoke(reader: n_2): HotelFilter {
      val __typename: String = reader.a(RESPONSE_FIELDS[0])!!
      // The HOTELFILTERNAME custom type is cast to String; a null or non-String value throws here.
      val name: String = reader.g(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String
      // Count is optional, so null is passed through unasserted and HotelFilter keeps it nullable.
      val count: Int? = reader.d(RESPONSE_FIELDS[2])
      return HotelFilter(
        __typename = __typename,
        name = name,
        count = count
      )
    }
  }
}
