/*
 * Converts a GraphQL Country fragment result between the response reader/writer and Kotlin
 * objects. The companion's invoke reads each field from a ResponseReader by its index in
 * RESPONSE_FIELDS, and marshaller writes the fields back at the same indexes. Each nested State
 * holds only its __typename and passes the rest of its content to the separate State fragment
 * through Fragments. FRAGMENT_DEFINITION holds the query text that these fields mirror.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

data class Country(
  val __typename: String = "Country",
  val name: String,
  val code: String,
  val phonePrefixCode: String,
  val states: List<State?>?
) {
  fun marshaller() = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      // Each marshaller casts to RealResponseWriter, so passing any other ResponseWriter
      // implementation throws ClassCastException.
      val realWriter = writer as RealResponseWriter
      realWriter.writeString(RESPONSE_FIELDS[0], __typename)
      realWriter.writeString(RESPONSE_FIELDS[1], name)
      // code is declared as the custom scalar CustomType.ISOCOUNTRYCODE, so it is written through
      // writeCustom, which needs the CustomTypeField cast.
      realWriter.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, code)
      realWriter.writeString(RESPONSE_FIELDS[3], phonePrefixCode)
      // CountryListItemWriterLambda writes each State through its marshaller and writes null items
      // as null.
      realWriter.writeList(RESPONSE_FIELDS[4], states, CountryListItemWriterLambda)
    }

  }

  companion object {
    val FRAGMENT_DEFINITION: String = String.format("fragment Country on Country {\n" +
        "  __typename\n" +
        "  name\n" +
        "  code\n" +
        "  phonePrefixCode\n" +
        "  states {\n" +
        "    __typename\n" +
        "    ...State\n" +
        "  }\n" +
        "}")

    /**
     * invoke and both marshallers use these indexes, so reordering the entries means updating all
     * of them; only states (nullable flag true) may be absent.
     */
    private val RESPONSE_FIELDS = arrayOf<ResponseField>(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forCustomType("code", "code", null, false, CustomType.ISOCOUNTRYCODE, null),
      ResponseField.forString("phonePrefixCode", "phonePrefixCode", null, false, null),
      ResponseField.forList("states", "states", null, true, null)
      )

    /**
     * The !! calls throw NullPointerException when a non-null field comes back null, while states
     * may be null and each of its items is read as an object by State.invoke.
     */
    operator fun invoke(reader: ResponseReader) = Country(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readString(RESPONSE_FIELDS[1])!!,
      reader.readCustomType<String>(RESPONSE_FIELDS[2] as CustomTypeField)!!,
      reader.readString(RESPONSE_FIELDS[3])!!,
      reader.readList(RESPONSE_FIELDS[4]) { reader ->
        reader.readObject { reader -> State(reader) }
      }
    )

    fun Mapper() = ResponseFieldMapper { invoke(it) }
  }

  data class State(
    val __typename: String = "State",
    val fragments: Fragments
  ) {
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        val realWriter = writer as RealResponseWriter
        realWriter.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(realWriter)
      }

    }

    companion object {
      /**
       * Both entries describe __typename, and only index 0 is read or written here.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
      )

      /**
       * Fragments reads from the same reader, so the State fragment's fields come from the same
       * response object as __typename.
       */
      operator fun invoke(reader: ResponseReader) = State(
        reader.readString(RESPONSE_FIELDS[0])!!,
        Fragments(reader)
      )

      fun Mapper() = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val state: com.jalvono.allegiant.fragment.State
    ) {
      fun marshaller() = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          (writer as RealResponseWriter).writeFragment(state.marshaller())
        }

      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        /**
         * If readFragment returns null, the !! throws.
         */
        operator fun invoke(reader: ResponseReader) = Fragments(
          reader.readFragment(RESPONSE_FIELDS[0]) { reader -> com.jalvono.allegiant.fragment.State(reader) }!!
        )

        fun Mapper() = ResponseFieldMapper { invoke(it) }
      }
    }
  }
}
