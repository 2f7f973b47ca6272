/*
 * Converts a traveler profile GraphQL fragment between Apollo response readers and writers.
 * Profile's companion invoke reads each field from a ResponseReader by its index in
 * RESPONSE_FIELDS, and marshaller writes the fields back by the same indices.
 * EmergencyContactPhone and its Fragments repeat this one level down and hand the phone body to
 * Phone's own reader and marshaller. Each RESPONSE_FIELDS array must stay aligned with both its
 * reader and its writer.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType

data class Profile(
  val __typename: String = "Profile",
  val preferredDepartureAirport: String?,
  val isReceivingNewsletter: Boolean?,
  val employeeId: String?,
  val redressNumber: String?,
  val emergencyContactFirstName: String?,
  val emergencyContactLastName: String?,
  val emergencyContactPhone: EmergencyContactPhone?,
  val knownTravelerNumber: String?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast holds only because index 1 is built with forCustomType; reordering the array would
    // make it throw ClassCastException.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, preferredDepartureAirport)
    writer.writeBoolean(RESPONSE_FIELDS[2], isReceivingNewsletter)
    writer.writeString(RESPONSE_FIELDS[3], employeeId)
    writer.writeString(RESPONSE_FIELDS[4], redressNumber)
    writer.writeString(RESPONSE_FIELDS[5], emergencyContactFirstName)
    writer.writeString(RESPONSE_FIELDS[6], emergencyContactLastName)
    // A null phone gives a null marshaller through the safe call, so the field is written as null
    // rather than skipped.
    writer.writeObject(RESPONSE_FIELDS[7], emergencyContactPhone?.marshaller())
    writer.writeString(RESPONSE_FIELDS[8], knownTravelerNumber)
  }

  companion object {
    /**
     * Entry order sets the indices used in marshaller and invoke. Every entry except __typename is
     * marked optional, which matches the nullable properties.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("preferredDepartureAirport", "preferredDepartureAirport", null, true, CustomType.IATACODE, null)
              , ResponseField.forBoolean("isReceivingNewsletter", "isReceivingNewsletter", null, true, null)
              , ResponseField.forString("employeeId", "employeeId", null, true, null)
              , ResponseField.forString("redressNumber", "redressNumber", null, true, null)
              , ResponseField.forString("emergencyContactFirstName", "emergencyContactFirstName", null, true, null)
              , ResponseField.forString("emergencyContactLastName", "emergencyContactLastName", null, true, null), ResponseField.forObject(
              "emergencyContactPhone"
              , "emergencyContactPhone"
              , null
              , true
              , null),
      ResponseField.forString("knownTravelerNumber", "knownTravelerNumber", null, true, null)
    )

    /**
     * The phone selection spreads the Phone fragment beside __typename, so EmergencyContactPhone
     * holds a Fragments wrapper instead of plain fields.
     */
    val FRAGMENT_DEFINITION: String = "fragment Profile on Profile {\n" +
        "  __typename\n" +
        "  preferredDepartureAirport\n" +
        "  isReceivingNewsletter\n" +
        "  employeeId\n" +
        "  redressNumber\n" +
        "  emergencyContactFirstName\n" +
        "  emergencyContactLastName\n" +
        "  emergencyContactPhone {\n" +
        "    __typename\n" +
        "    ...Phone\n" +
        "  }\n" +
        "  knownTravelerNumber\n" +
        "}"

    /**
     * __typename is forced non-null with !!, so a response without it throws NullPointerException.
     * The other fields keep any null they read. The phone object is read through a nested reader
     * handed to EmergencyContactPhone.invoke.
     */
    operator fun invoke(reader: ResponseReader): Profile {
      return Profile(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          preferredDepartureAirport = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          isReceivingNewsletter = reader.readBoolean(RESPONSE_FIELDS[2]),
          employeeId = reader.readString(RESPONSE_FIELDS[3]),
          redressNumber = reader.readString(RESPONSE_FIELDS[4]),
          emergencyContactFirstName = reader.readString(RESPONSE_FIELDS[5]),
          emergencyContactLastName = reader.readString(RESPONSE_FIELDS[6]),
          emergencyContactPhone = reader.readObject<EmergencyContactPhone>(RESPONSE_FIELDS[7]) { reader ->
        EmergencyContactPhone.invoke(reader) },
          knownTravelerNumber = reader.readString(RESPONSE_FIELDS[8])
      )
    }

    /**
     * Wraps invoke in the ResponseFieldMapper form that Apollo APIs take.
     */
    fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper { invoke(it) }
  }

  data class EmergencyContactPhone(
    val __typename: String = "Phone",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragments write into this same writer, so the Phone fields sit at the same level as
      // __typename rather than inside a further object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), 
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * The same reader is passed to Fragments.invoke, so the Phone fragment is read from the
       * fields of this object.
       */
      operator fun invoke(reader: ResponseReader): EmergencyContactPhone {
        return EmergencyContactPhone(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<EmergencyContactPhone> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val phone: Phone
    ) {
      /**
       * writeFragment merges the Phone marshaller's output into the current object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(phone.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * readFragment uses the entry at index 0. The !! means a missing Phone fragment throws
         * rather than producing a Fragments without a phone.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
              phone = reader.readFragment<Phone>(RESPONSE_FIELDS[0]) { reader ->
            Phone.invoke(reader) }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }
}
