/*
 * Carries the arguments for a low-fare calendar search and turns them into GraphQL input fields
 * through an anonymous marshaller, which Apollo calls with a writer. The origin and destination
 * airport codes and the two search dates are written as custom scalars. The fare type is written
 * as its raw enum string, and the adult count as a plain int.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import org.threeten.bp.LocalDate

/**
 * Search criteria for the low-fare calendar. The first six fields are always written. Each Input
 * field is written only when its defined flag is true.
 */
data class LowFareCalendarSearchCriteriaInput(
  val origin: String,
  val destination: String,
  val searchStartDate: LocalDate,
  val searchEndDate: LocalDate,
  val fareRuleType: FlightType,
  val adultsCount: Int,
  val childrenCount: Input<Int?> = Input.absent(),
  val infantCount: Input<Int?> = Input.absent(),
  val flightId: Input<String?> = Input.absent(),
  val utmSource: Input<String?> = Input.absent(),
  val utmMedium: Input<String?> = Input.absent(),
  val utmCampaign: Input<String?> = Input.absent()
) : InputType {
  /**
   * Every call builds a new marshaller. It reaches the enclosing instance through this@ labels,
   * because a plain this inside the object would mean the anonymous marshaller.
   */
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // writeCustom passes the value to the adapter registered for CustomType.IATACODE, so this
      // code does not check the format of the code.
      writer.writeCustom("origin", CustomType.IATACODE, this@LowFareCalendarSearchCriteriaInput.origin)
      writer.writeCustom("destination", CustomType.IATACODE, this@LowFareCalendarSearchCriteriaInput.destination)
      writer.writeCustom("searchStartDate", CustomType.DATE, this@LowFareCalendarSearchCriteriaInput.searchStartDate)
      writer.writeCustom("searchEndDate", CustomType.DATE, this@LowFareCalendarSearchCriteriaInput.searchEndDate)
      writer.writeString("fareRuleType", this@LowFareCalendarSearchCriteriaInput.fareRuleType.rawValue)
      writer.writeInt("adultsCount", this@LowFareCalendarSearchCriteriaInput.adultsCount)
      // The defined flag separates Input.absent(), which leaves the key out entirely, from
      // Input.optional(null), which writes the key with a null value. For example,
      // Input.optional(2) writes childrenCount: 2.
      if (this@LowFareCalendarSearchCriteriaInput.childrenCount.defined) {
        writer.writeInt("childrenCount", this@LowFareCalendarSearchCriteriaInput.childrenCount.value)
      }
      if (this@LowFareCalendarSearchCriteriaInput.infantCount.defined) {
        writer.writeInt("infantCount", this@LowFareCalendarSearchCriteriaInput.infantCount.value)
      }
      if (this@LowFareCalendarSearchCriteriaInput.flightId.defined) {
        writer.writeString("flightId", this@LowFareCalendarSearchCriteriaInput.flightId.value)
      }
      if (this@LowFareCalendarSearchCriteriaInput.utmSource.defined) {
        writer.writeString("utmSource", this@LowFareCalendarSearchCriteriaInput.utmSource.value)
      }
      if (this@LowFareCalendarSearchCriteriaInput.utmMedium.defined) {
        writer.writeString("utmMedium", this@LowFareCalendarSearchCriteriaInput.utmMedium.value)
      }
      if (this@LowFareCalendarSearchCriteriaInput.utmCampaign.defined) {
        writer.writeString("utmCampaign", this@LowFareCalendarSearchCriteriaInput.utmCampaign.value)
      }
    }
  }
}
