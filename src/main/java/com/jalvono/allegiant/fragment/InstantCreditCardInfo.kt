/*
 * Holds the card holder's name, expiry month and year, and last four digits from the
 * InstantCreditCardInfo GraphQL fragment, and converts them to and from Apollo's response format.
 * The companion's RESPONSE_FIELDS array is shared by reading and writing. invoke reads each field
 * by index into a new instance, Mapper wraps invoke for Apollo, and marshaller writes the
 * instance's values back under the same indexes. FRAGMENT_DEFINITION is the query text, and its
 * selected fields match that array.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class InstantCreditCardInfo (
    val __typename: String = "InstantCreditCardInfo",
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val expireMonth: Int?,
    val expireYear: Int?,
    val lastFourDigits: String?
) {
    companion object {
        /**
         * Array positions are the link between invoke and marshaller. Only __typename is marked
         * non-null (fourth argument false), and the other six are optional.
         */
        private val RESPONSE_FIELDS =arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("firstName", "firstName", null, true, null),
            ResponseField.forString("middleName", "middleName", null, true, null),
            ResponseField.forString("lastName", "lastName", null, true, null),
            ResponseField.forInt("expireMonth", "expireMonth", null, true, null),
            ResponseField.forInt("expireYear", "expireYear", null, true, null),
            ResponseField.forString("lastFourDigits", "lastFourDigits", null, true, null)
        )

        /**
         * Fields are read by position. A null __typename makes the !! throw NullPointerException,
         * while absent optional fields simply become null properties.
         */
        operator fun invoke(reader: ResponseReader): InstantCreditCardInfo {
            return InstantCreditCardInfo(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                firstName = reader.readString(RESPONSE_FIELDS[1]),
                middleName = reader.readString(RESPONSE_FIELDS[2]),
                lastName = reader.readString(RESPONSE_FIELDS[3]),
                expireMonth = reader.readInt(RESPONSE_FIELDS[4]),
                expireYear = reader.readInt(RESPONSE_FIELDS[5]),
                lastFourDigits = reader.readString(RESPONSE_FIELDS[6])
            )
        }

        val FRAGMENT_DEFINITION: String = """fragment InstantCreditCardInfo on InstantCreditCardInfo {
  |  __typename
  |  firstName
  |  middleName
  |  lastName
  |  expireMonth
  |  expireYear
  |  lastFourDigits
  |}""".trimMargin()

        /**
         * Wraps invoke in a ResponseFieldMapper so Apollo can build this fragment from whatever
         * ResponseReader it supplies.
         */
        fun Mapper(): ResponseFieldMapper<InstantCreditCardInfo> = ResponseFieldMapper { responseReader ->
            invoke(responseReader)
        }
    }
    /**
     * Writes each property under the same field descriptor that invoke reads it from.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
           with(writer){
               writeString(RESPONSE_FIELDS[0], __typename)
               writeString(RESPONSE_FIELDS[1], firstName)
               writeString(RESPONSE_FIELDS[2], middleName)
               writeString(RESPONSE_FIELDS[3], lastName)
               writeInt(RESPONSE_FIELDS[4], expireMonth)
               writeInt(RESPONSE_FIELDS[5], expireYear)
               writeString(RESPONSE_FIELDS[6], lastFourDigits)
           }
        }
    }
}
