package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import e3.k_2
import e3.l_2
import e3.n_2
import f8.c_2
import responsefields.ResponseFieldFactory

data class HotelCartPromo(
  val __typename: String = "HotelPromo",
  val id: String,
  val code: String,
  val headlineDescription: String
) {


  fun marshaller(): l_2 {
    return l_2 { writer ->
      val responseWriter = writer as c_2
      responseWriter.e0(RESPONSE_FIELDS[0], __typename)
      responseWriter.Y(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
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

    /**
     * Order matters: invoke reads indices 0 to 3 and the marshaller uses 0 and 1, so entries must
     * not be reordered.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString(
        name = "__typename",
        responseName = "__typename",
        optional = false
      ), ResponseFieldFactory.forCustomType(
        name = "id",
        responseName = "id",
        optional = false,
        customType = CustomType.ID
      ),
      ResponseFieldFactory.forString(
        name = "code",
        responseName = "code",
        optional = false
      ),
      ResponseFieldFactory.forString(
        name = "headlineDescription",
        responseName = "headlineDescription",
        optional = false
      )
    )

    fun Mapper(): k_2<HotelCartPromo> = k_2{ responseReader ->
      invoke(responseReader)
    }

    operator fun invoke(reader: n_2): HotelCartPromo {
      val __typename: String = reader.a(RESPONSE_FIELDS[0])!!
      // The ID custom type is cast to String, so a null or non-String value throws here rather
      // than at a !! assertion.
      val id: String = reader.g(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String
      val code: String = reader.a(RESPONSE_FIELDS[2])!!
      val headlineDescription: String = reader.a(RESPONSE_FIELDS[3])!!
      return HotelCartPromo(
        __typename = __typename,
        id = id,
        code = code,
        headlineDescription = headlineDescription
      )
    }
  }
}
