/*
 * Converts a saved-traveler GraphQL fragment between Apollo response readers and writers and an
 * immutable Kotlin value. Each class keeps its own RESPONSE_FIELDS array in its companion. Its
 * reader (invoke) and its marshaller both reach that array by index, so entry order is part of the
 * contract. Reading fills the flat fields first and then builds the nested phone through
 * Phone.invoke. Phone.invoke reads a typename and hands the same reader to Fragments, which reads
 * the separate Phone fragment. Writing follows the same path down through the nested marshallers.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.Gender
import com.jalvono.allegiant.type.NameSuffix
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter
import org.threeten.bp.LocalDate

data class SavedTraveler(
  val __typename: String = "SavedTraveler",
  val id: String,
  val firstName: String,
  val middleName: String?,
  val lastName: String,
  val suffix: NameSuffix?,
  val gender: Gender,
  val dateOfBirth: LocalDate,
  val knownTravelerNumber: String?,
  val redressNumber: String?,
  val email: String?,
  val phone: Phone?
) {
  /**
   * Writes each property in RESPONSE_FIELDS order. The writer must be a RealResponseWriter, or the
   * cast throws ClassCastException. Enums go out as their rawValue strings, and null optionals are
   * passed on as null.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    val realWriter = writer as RealResponseWriter
    realWriter.writeString(RESPONSE_FIELDS[0], __typename)
    realWriter.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
    realWriter.writeString(RESPONSE_FIELDS[2], firstName)
    realWriter.writeString(RESPONSE_FIELDS[3], middleName)
    realWriter.writeString(RESPONSE_FIELDS[4], lastName)
    // A null suffix short-circuits to null rather than reading rawValue.
    realWriter.writeString(RESPONSE_FIELDS[5], suffix?.rawValue)
    realWriter.writeString(RESPONSE_FIELDS[6], gender.rawValue)
    realWriter.writeCustom(RESPONSE_FIELDS[7] as CustomTypeField, dateOfBirth)
    realWriter.writeString(RESPONSE_FIELDS[8], knownTravelerNumber)
    realWriter.writeString(RESPONSE_FIELDS[9], redressNumber)
    realWriter.writeCustom(RESPONSE_FIELDS[10] as CustomTypeField, email)
    // A null phone passes a null marshaller, so the phone object is written as null.
    realWriter.writeObject(RESPONSE_FIELDS[11], phone?.marshaller())
  }

  /**
   * Holds the typename of the phone object plus a Fragments wrapper that carries the separate
   * Phone fragment type.
   */
  data class Phone(
    val __typename: String = "Phone",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      val realWriter = writer as RealResponseWriter
      realWriter.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same writer right after the typename, not as a
      // child object.
      fragments.marshaller().marshal(realWriter)
    }

    data class Fragments(
      val phone: com.jalvono.allegiant.fragment.Phone
    ) {
      /**
       * writeFragment merges the Phone fragment's own fields inline into the current object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(phone.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", emptyList())
            )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! means a null fragment from the reader throws NullPointerException instead of
          // producing a Fragments value.
          val phone = reader.readFragment(RESPONSE_FIELDS[0]) {
            com.jalvono.allegiant.fragment.Phone.invoke(it)
          }!!
          return Fragments(phone)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
          )

      fun Mapper(): ResponseFieldMapper<Phone> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Phone {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, so the fragment fields come from the same phone
        // object as the typename.
        val fragments = Fragments.invoke(reader)
        return Phone(__typename, fragments)
      }
    }
  }

  companion object {
    /**
     * Indexes 0 to 11 are used by both invoke and marshaller, so inserting an entry shifts every
     * later index in both. The optional flags line up with the nullable constructor properties.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(responseName = "__typename", fieldName = "__typename", null, optional = false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString(responseName = "firstName", fieldName = "firstName", null, optional = false, null),
          ResponseField.forString(responseName = "middleName", fieldName = "middleName", null, optional = true, null),
          ResponseField.forString(responseName = "lastName", fieldName = "lastName", null, optional = false, null),
          ResponseField.forEnum(responseName = "suffix", fieldName = "suffix", null, optional = true, null),
          ResponseField.forEnum(responseName = "gender", fieldName = "gender", null, optional = false, null),
          ResponseField.forCustomType("dateOfBirth", "dateOfBirth", null, false, CustomType.DATE, null),
          ResponseField.forString(responseName = "knownTravelerNumber", fieldName = "knownTravelerNumber", null, optional = true, null),
          ResponseField.forString(responseName = "redressNumber", fieldName = "redressNumber", null, optional = true, null),
          ResponseField.forCustomType("email", "email", null, true, CustomType.EMAILADDRESS, null),
          ResponseField.forObject(
            responseName = "phone",
            fieldName = "phone",
            arguments = null,
            optional = true,
            conditions = null
          )
        )

    /**
     * The selection text for this fragment, with the same fields as RESPONSE_FIELDS. The phone
     * block selects __typename and spreads Phone, which matches how Phone.invoke reads.
     */
    val FRAGMENT_DEFINITION: String = """
      |fragment SavedTraveler on SavedTraveler {
      |  __typename
      |  id
      |  firstName
      |  middleName
      |  lastName
      |  suffix
      |  gender
      |  dateOfBirth
      |  knownTravelerNumber
      |  redressNumber
      |  email
      |  phone {
      |    __typename
      |    ...Phone
      |  }
      |}
    """.trimMargin()

    /**
     * Adapts invoke to Apollo's mapper interface so callers can parse this fragment from a
     * response.
     */
    fun Mapper(): ResponseFieldMapper<SavedTraveler> = ResponseFieldMapper { invoke(it) }

    /**
     * Fields marked optional = false are forced with !!, so a null from the reader throws
     * NullPointerException. Optional fields are left null.
     */
    operator fun invoke(reader: ResponseReader): SavedTraveler {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
      val firstName = reader.readString(RESPONSE_FIELDS[2])!!
      val middleName = reader.readString(RESPONSE_FIELDS[3])
      val lastName = reader.readString(RESPONSE_FIELDS[4])!!
      // The suffix is converted only when the string is present. For example, a null suffix gives
      // null without calling safeValueOf.
      val suffix = reader.readString(RESPONSE_FIELDS[5])?.let { NameSuffix.safeValueOf(it) }
      // Gender is required, so a null value throws at the !! before safeValueOf runs.
      val gender = Gender.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!)
      val dateOfBirth = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[7] as CustomTypeField)!!
      val knownTravelerNumber = reader.readString(RESPONSE_FIELDS[8])
      val redressNumber = reader.readString(RESPONSE_FIELDS[9])
      val email = reader.readCustomType<String>(RESPONSE_FIELDS[10] as CustomTypeField)
      // The phone property stays nullable. reader2 reads from inside the phone object, so Phone's
      // indexes refer to that object's fields.
      val phone = reader.readObject(RESPONSE_FIELDS[11]) { reader2 ->
        Phone.invoke(reader2)
      }
      return SavedTraveler(__typename, id, firstName, middleName, lastName, suffix, gender, dateOfBirth, knownTravelerNumber, redressNumber, email, phone)
    }
  }
}
