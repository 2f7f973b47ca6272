/*
 * Converts the GraphQL fragment on DesktopBookingPath to and from Kotlin objects. invoke reads a
 * response through a ResponseReader into PaymentPageConfiguration, and marshaller writes it back
 * out. Each class keeps a RESPONSE_FIELDS array whose indices its reader and writer share, so
 * entry i always pairs with the same property. The outer reader passes the nested configurations
 * object to Configurations.invoke. FRAGMENT_DEFINITION is the query text that selects these same
 * fields.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class PaymentPageConfiguration(
  val __typename: String = "DesktopBookingPath",
  val configurations: Configurations?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // When configurations is null, a null object is written for field 1, which RESPONSE_FIELDS
    // declares optional.
    writer.writeObject(RESPONSE_FIELDS[1], configurations?.marshaller())
  }

  /**
   * Holds the seven non-null settings under configurations; every property is required, so reading
   * fails instead of building a partial object.
   */
  data class Configurations(
    val __typename: String = "DesktopBookingPathConfigurations",
    val travelInsuranceEnabled: Boolean,
    val travelInsuranceViewPlanLink: String,
    val travelInsuranceCountriesList: String,
    val displaySkipLinkSeatsPage: Boolean,
    val petcWarningAircrafts: String,
    val petcWarningAircraftSeats: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], travelInsuranceEnabled)
      writer.writeString(RESPONSE_FIELDS[2], travelInsuranceViewPlanLink)
      writer.writeString(RESPONSE_FIELDS[3], travelInsuranceCountriesList)
      writer.writeBoolean(RESPONSE_FIELDS[4], displaySkipLinkSeatsPage)
      writer.writeString(RESPONSE_FIELDS[5], petcWarningAircrafts)
      writer.writeString(RESPONSE_FIELDS[6], petcWarningAircraftSeats)
    }

    companion object {
      /**
       * The order here binds marshaller and invoke alike: index 1 is travelInsuranceEnabled in
       * both, so inserting a field means shifting every later index in both places.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("travelInsuranceEnabled", "travelInsuranceEnabled", null, false, null),
        ResponseField.forString("travelInsuranceViewPlanLink", "travelInsuranceViewPlanLink", null, false, null),
        ResponseField.forString("travelInsuranceCountriesList", "travelInsuranceCountriesList", null, false, null),
        ResponseField.forBoolean("displaySkipLinkSeatsPage", "displaySkipLinkSeatsPage", null, false, null),
        ResponseField.forString("petcWarningAircrafts", "petcWarningAircrafts", null, false, null),
        ResponseField.forString("petcWarningAircraftSeats", "petcWarningAircraftSeats", null, false, null)
      )

      /**
       * Each !! throws NullPointerException when the reader yields null for a field, because all
       * seven fields are declared non-null (the fourth argument is false).
       */
      operator fun invoke(reader: ResponseReader): Configurations = reader.run {
        Configurations(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          travelInsuranceEnabled = reader.readBoolean(RESPONSE_FIELDS[1])!!,
          travelInsuranceViewPlanLink = readString(RESPONSE_FIELDS[2])!!,
          travelInsuranceCountriesList = readString(RESPONSE_FIELDS[3])!!,
          displaySkipLinkSeatsPage = reader.readBoolean(RESPONSE_FIELDS[4])!!,
          petcWarningAircrafts = readString(RESPONSE_FIELDS[5])!!,
          petcWarningAircraftSeats = readString(RESPONSE_FIELDS[6])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Configurations> = ResponseFieldMapper { Configurations(it)
      }
    }
  }

  companion object {
    /**
     * Index 1 is marked optional (true), which is why configurations is nullable and is read
     * without !!.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
      ResponseField.forObject("configurations", "configurations", emptyMap(), true, emptyList())
    )

    val FRAGMENT_DEFINITION: String =
        """
        fragment PaymentPageConfiguration on DesktopBookingPath {
          __typename
          configurations {
            __typename
            travelInsuranceEnabled
            travelInsuranceViewPlanLink
            travelInsuranceCountriesList
            displaySkipLinkSeatsPage
            petcWarningAircrafts
            petcWarningAircraftSeats
          }
        }
        """
            .trimIndent()

    operator fun invoke(reader: ResponseReader): PaymentPageConfiguration = reader.run {
      PaymentPageConfiguration(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        configurations = readObject(RESPONSE_FIELDS[1]) { reader ->
          Configurations(reader)
        }
      )
    }

    /**
     * Wraps invoke so this fragment can be used wherever a ResponseFieldMapper is expected.
     */
    fun Mapper(): ResponseFieldMapper<PaymentPageConfiguration> = ResponseFieldMapper {
        PaymentPageConfiguration(it) }
  }
}
