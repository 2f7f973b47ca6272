/*
 * Maps an address object in a GraphQL response to and from the Address data class, and holds the
 * fragment text that selects it. The companion invoke reads each field through its RESPONSE_FIELDS
 * descriptor and builds the nested State and Country wrappers. The marshaller writes the same
 * descriptors back in the same order. Each wrapper keeps its own __typename plus a Fragments
 * holder that reads the State or Country fragment class from the same response object. Every
 * field's index must agree across RESPONSE_FIELDS, invoke and marshaller.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType

/**
 * Data selected by the Address fragment.
 */
data class Address(
  val __typename: String = "Address",
  val line1: String,
  val line2: String?,
  val city: String,
  val state: State?,
  val postalCode: String?,
  val country: Country?
) {
  /**
   * Writes each value at its RESPONSE_FIELDS index, so reordering that array without changing
   * these calls would put values under the wrong field names; when state or country is absent,
   * null is passed to writeObject.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@Address.__typename)
    writer.writeString(RESPONSE_FIELDS[1], this@Address.line1)
    writer.writeString(RESPONSE_FIELDS[2], this@Address.line2)
    writer.writeString(RESPONSE_FIELDS[3], this@Address.city)
    writer.writeObject(RESPONSE_FIELDS[4], this@Address.state?.marshaller())
    // The cast holds because index 5 is built with forCustomType, so the postal code goes out as
    // the POSTALCODE custom scalar rather than as a plain string.
    writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, this@Address.postalCode)
    writer.writeObject(RESPONSE_FIELDS[6], this@Address.country?.marshaller())
  }

  /**
   * Wraps the state object: its own __typename plus the State fragment data read from the same
   * response object.
   */
  data class State(
    val __typename: String = "State",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@State.__typename)
      // Writes the fragment's fields into the same writer right after __typename, so they land in
      // the state object itself rather than under a nested key.
      this@State.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<State> = ResponseFieldMapper { State.invoke(it) }

      /**
       * Reads __typename, which is required and therefore uses !!, then hands the same reader to
       * Fragments so that both values come from one response object.
       */
      operator fun invoke(reader: ResponseReader): State = State(
        reader.readString(RESPONSE_FIELDS[0])!!,
        Fragments.invoke(reader)
      )
    }

    data class Fragments(
      val state: com.jalvono.allegiant.fragment.State
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.state.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        /**
         * The !! turns a null fragment result into a NullPointerException, so a Fragments that is
         * built always holds a State.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          reader.readFragment(RESPONSE_FIELDS[0]) {
            com.jalvono.allegiant.fragment.State.invoke(it)
          }!!
        )
      }
    }
  }

  /**
   * Same shape as State, but delegating to the Country fragment.
   */
  data class Country(
    val __typename: String = "Country",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Country.__typename)
      this@Country.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Country> = ResponseFieldMapper { Country.invoke(it) }

      operator fun invoke(reader: ResponseReader): Country = Country(
        reader.readString(RESPONSE_FIELDS[0])!!,
        Fragments.invoke(reader)
      )
    }

    data class Fragments(
      val country: com.jalvono.allegiant.fragment.Country
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.country.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          reader.readFragment(RESPONSE_FIELDS[0]) {
            com.jalvono.allegiant.fragment.Country.invoke(it)
          }!!
        )
      }
    }
  }

  companion object {
    /**
     * The text spreads ...State and ...Country, so any operation document that sends it must also
     * include those fragments' definitions, because GraphQL rejects undefined spreads.
     */
    val FRAGMENT_DEFINITION: String = "fragment Address on Address {\n" +
        "  __typename\n" +
        "  line1\n" +
        "  line2\n" +
        "  city\n" +
        "  state {\n" +
        "    __typename\n" +
        "    ...State\n" +
        "  }\n" +
        "  postalCode\n" +
        "  country {\n" +
        "    __typename\n" +
        "    ...Country\n" +
        "  }\n" +
        "}"

    /**
     * The fourth argument marks a field as optional. __typename, line1 and city are false and are
     * read with !!, while line2, state, postalCode and country may be null. For example, a
     * response without line2 yields line2 = null rather than an error.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("line1", "line1", null, false, null),
      ResponseField.forString("line2", "line2", null, true, null),
      ResponseField.forString("city", "city", null, false, null),
      ResponseField.forObject("state", "state", null, true, null),
      ResponseField.forCustomType("postalCode", "postalCode", null, true, CustomType.POSTALCODE, null),
      ResponseField.forObject("country", "country", null, true, null)
    )

    fun Mapper(): ResponseFieldMapper<Address> = ResponseFieldMapper { Address.invoke(it) }

    /**
     * Arguments follow constructor order and RESPONSE_FIELDS indexes 0 to 6; a missing required
     * field makes its !! throw, so no Address is built from it.
     */
    operator fun invoke(reader: ResponseReader): Address = Address(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readString(RESPONSE_FIELDS[1])!!,
      reader.readString(RESPONSE_FIELDS[2]),
      reader.readString(RESPONSE_FIELDS[3])!!,
      reader.readObject(RESPONSE_FIELDS[4]) { State.invoke(it) },
      reader.readCustomType<String>(RESPONSE_FIELDS[5] as CustomTypeField),
      reader.readObject(RESPONSE_FIELDS[6]) { Country.invoke(it) }
    )
  }
}
