package com.jalvono.allegiant.fragment

import api.FieldType
import api.ResponseField
import com.j256.ormlite.dao.a_2
import fields.ResponseFieldFactory
import serialization.Marshaller
import serialization.ResponseFieldMapper
import serialization.ResponseReader

/**
 * __typename defaults to the schema type name, so instances built in code marshal with the type
 * the fragment targets.
 */
data class PaymentPageConfiguration(
  val __typename: String = "DesktopBookingPath",
  val configurations: Configurations?
) {
  fun marshaller(): Marshaller = Marshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // configurations is the only nullable field (true in RESPONSE_FIELDS[1]), so a null here is
    // written as a null object rather than skipped.
    writer.writeObject(RESPONSE_FIELDS[1], configurations?.marshaller())
  }

  data class Configurations(
    val __typename: String = "DesktopBookingPathConfigurations",
    val travelInsuranceEnabled: Boolean,
    val travelInsuranceViewPlanLink: String,
    val travelInsuranceCountriesList: String,
    val displaySkipLinkSeatsPage: Boolean,
    val petcWarningAircrafts: String,
    val petcWarningAircraftSeats: String
  ) {
    fun marshaller(): Marshaller = Marshaller { writer ->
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
       * Reader and marshaller address these entries by index, so reordering them without updating
       * both maps values to the wrong fields.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseFieldFactory.forString("__typename", "__typename", false),
        ResponseFieldFactory.forBoolean("travelInsuranceEnabled", "travelInsuranceEnabled", false),
        ResponseFieldFactory.forString("travelInsuranceViewPlanLink", "travelInsuranceViewPlanLink",
            false),
        ResponseFieldFactory.forString("travelInsuranceCountriesList", "travelInsuranceCountriesList",
            false),
        ResponseFieldFactory.forBoolean("displaySkipLinkSeatsPage", "displaySkipLinkSeatsPage", false),
        ResponseFieldFactory.forString("petcWarningAircrafts", "petcWarningAircrafts", false),
        ResponseFieldFactory.forString("petcWarningAircraftSeats", "petcWarningAircraftSeats", false)
      )

      operator fun invoke(reader: ResponseReader): Configurations = reader.run {
        Configurations(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          travelInsuranceEnabled = a_2.D(reader, RESPONSE_FIELDS[1]),
          travelInsuranceViewPlanLink = readString(RESPONSE_FIELDS[2])!!,
          travelInsuranceCountriesList = readString(RESPONSE_FIELDS[3])!!,
          displaySkipLinkSeatsPage = a_2.D(reader, RESPONSE_FIELDS[4]),
          petcWarningAircrafts = readString(RESPONSE_FIELDS[5])!!,
          petcWarningAircraftSeats = readString(RESPONSE_FIELDS[6])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Configurations> = ResponseFieldMapper { Configurations(it)
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField(FieldType.STRING, "__typename", "__typename", emptyMap(), false,
          emptyList()),
      ResponseField(FieldType.OBJECT, "configurations", "configurations", emptyMap(), true,
          emptyList())
    )

    /**
     * The selection order mirrors RESPONSE_FIELDS; a field added here also needs a ResponseField,
     * a constructor parameter, a read and a write.
     */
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

    fun Mapper(): ResponseFieldMapper<PaymentPageConfiguration> = ResponseFieldMapper {
        PaymentPageConfiguration(it) }
  }
}
