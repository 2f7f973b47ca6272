/*
 * Reads and writes an EmergencyContact fragment whose names and phone may be null. The phone is a
 * nested object that carries a separate Phone fragment. On reading, the companion's invoke reads
 * the typename and names, then hands the phone object to Phone.invoke, which reads its typename
 * and passes the same reader to Fragments. Writing mirrors this path: the contact marshaller
 * writes its fields and delegates the phone to the nested marshaller, which writes the typename
 * and then the fragment. Each level keeps its own RESPONSE_FIELDS array, and within each array the
 * read and write indexes must line up.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.internal.response.RealResponseWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class EmergencyContact(
  val __typename: String = "EmergencyContact",
  val firstName: String?,
  val lastName: String?,
  val phone: Phone?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    val realWriter = writer as RealResponseWriter
    realWriter.writeString(RESPONSE_FIELDS[0], this.__typename)
    realWriter.writeString(RESPONSE_FIELDS[1], this.firstName)
    realWriter.writeString(RESPONSE_FIELDS[2], this.lastName)
    // When phone is null, the safe call passes null instead of a marshaller for the phone field.
    realWriter.writeObject(RESPONSE_FIELDS[3], this.phone?.marshaller())
  }

  /**
   * This nested Phone has the same simple name as the fragment type
   * com.jalvono.allegiant.fragment.Phone. Inside this class, the bare name Phone means the nested
   * class, so the fragment type is always written fully qualified.
   */
  data class Phone(
    val __typename: String = "Phone",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      val realWriter = writer as RealResponseWriter
      realWriter.writeString(RESPONSE_FIELDS[0], this.__typename)
      // The fragment's fields go into the same writer after the typename rather than into a
      // further nested object, matching the ...Phone spread in FRAGMENT_DEFINITION.
      fragments.marshaller().marshal(realWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = run {
        val data = ResponseField.Type.STRING
        arrayOf(
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
          ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
        )
      }

      /**
       * Only index 0 is read here. Fragments.invoke receives this same reader, so the fragment
       * fields come from the phone object itself.
       */
      operator fun invoke(reader: ResponseReader): Phone = reader.run {
        Phone(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Phone.Fragments.invoke(this)
        )
      }

      fun Mapper(): ResponseFieldMapper<Phone> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(val phone: com.jalvono.allegiant.fragment.Phone) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(phone.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf()))

        /**
         * The fragment is read through the field at index 0, which is keyed on __typename. The !!
         * makes a null fragment result throw instead of building Fragments.
         */
        operator fun invoke(reader: ResponseReader): Fragments =
          reader.run {
            Fragments(
              phone = readFragment(RESPONSE_FIELDS[0]) {
                com.jalvono.allegiant.fragment.Phone.invoke(it)
              }!!
            )
          }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * Only __typename is non-optional here. firstName, lastName and phone are declared optional,
     * matching the nullable properties.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("firstName", "firstName", null, true, null),
      ResponseField.forString("lastName", "lastName", null, true, null),
      ResponseField.forObject("phone", "phone", null, true, null))

    val FRAGMENT_DEFINITION: String =
      """
      |fragment EmergencyContact on EmergencyContact {
        |  __typename
        |  firstName
        |  lastName
        |  phone {
        |    __typename
        |    ...Phone
        |  }
        |}""".trimMargin()

    /**
     * Only __typename is force-unwrapped. A null phone object skips Phone.invoke and leaves phone
     * null.
     */
    operator fun invoke(reader: ResponseReader): EmergencyContact = reader.run {
      EmergencyContact(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        firstName = readString(RESPONSE_FIELDS[1]),
        lastName = readString(RESPONSE_FIELDS[2]),
        phone = readObject(RESPONSE_FIELDS[3]) { Phone.invoke(it) }
      )
    }

    fun Mapper(): ResponseFieldMapper<EmergencyContact> = ResponseFieldMapper { invoke(it) }
  }
}
