/*
 * Converts the HotelRoomOption fragment between Apollo responses and a data class whose two
 * fields, __typename and name, are both required. invoke and marshaller index into the same
 * RESPONSE_FIELDS array, and Mapper delegates to invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class HotelRoomOption(
  val __typename: String = "HotelRoomOption",
  val name: String
) {
  fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      //__typename marshal
      writer.writeString(RESPONSE_FIELDS[0], this@HotelRoomOption.__typename) //field
      //name marshal
      writer.writeString(RESPONSE_FIELDS[1], this@HotelRoomOption.name) //field
    }
  }

  companion object {
     /**
      * Both fields are non-optional and have empty condition lists. marshal and invoke depend on
      * this index order.
      */
     private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            emptyList()),
        ResponseField.forString("name", "name", null, false, emptyList())
    )

    /**
     * The selection in this text matches the entries of RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String = """fragment HotelRoomOption on HotelRoomOption {
        |  __typename
        |  name
        |}""".trimMargin()

    fun Mapper(): ResponseFieldMapper<HotelRoomOption> = object:
	    ResponseFieldMapper<HotelRoomOption> {
      override fun map(reader: ResponseReader): HotelRoomOption = invoke(reader)
    }

    operator fun invoke(reader: ResponseReader): HotelRoomOption = reader.run {
      // Both reads use !!, so a response that lacks either field throws NullPointerException and
      // no partial object is built.
      val __typename = readString(RESPONSE_FIELDS[0])!! //field
      val name = readString(RESPONSE_FIELDS[1])!! //field
      HotelRoomOption(
                __typename = __typename,
                name = name
      )
    }
  }
}
