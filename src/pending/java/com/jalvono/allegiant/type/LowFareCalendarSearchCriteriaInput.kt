package com.jalvono.allegiant.type

import c3.q_2
import c3.r
import e3.c_2
import e3.g_2
import md.d_2

/**
 * Search criteria for the low-fare calendar. The first six fields are always written. Each q_2
 * field is written only when its b flag is true.
 */
data class LowFareCalendarSearchCriteriaInput(
  val origin: String,
  val destination: String,
  val searchStartDate: d_2,
  val searchEndDate: d_2,
  val fareRuleType: FlightType,
  val adultsCount: Int,
  val childrenCount: q_2<Int?> = q_2(null, false),
  val infantCount: q_2<Int?> = q_2(null, false),
  val flightId: q_2<String?> = q_2(null, false),
  val utmSource: q_2<String?> = q_2(null, false),
  val utmMedium: q_2<String?> = q_2(null, false),
  val utmCampaign: q_2<String?> = q_2(null, false)
) : r {
  /**
   * Field names are written as literal keys, so renaming a property does not change the key that
   * is sent.
   */
  override fun marshaller(): c_2 = object : c_2 {
    override fun marshal(writer: g_2) {
      writer.e("origin", CustomType.IATACODE, this@LowFareCalendarSearchCriteriaInput.origin)
      writer.e("destination", CustomType.IATACODE, this@LowFareCalendarSearchCriteriaInput.destination)
      writer.e("searchStartDate", CustomType.DATE, this@LowFareCalendarSearchCriteriaInput.searchStartDate)
      writer.e("searchEndDate", CustomType.DATE, this@LowFareCalendarSearchCriteriaInput.searchEndDate)
      // The enum is written as its rawValue string, not its Kotlin constant name.
      writer.n("fareRuleType", this@LowFareCalendarSearchCriteriaInput.fareRuleType.rawValue)
      writer.b("adultsCount", this@LowFareCalendarSearchCriteriaInput.adultsCount)
      // Only b decides whether the field is written. When b is true, a is written even if it is
      // null.
      if (this@LowFareCalendarSearchCriteriaInput.childrenCount.b) {
        writer.b("childrenCount", this@LowFareCalendarSearchCriteriaInput.childrenCount.a)
      }
      if (this@LowFareCalendarSearchCriteriaInput.infantCount.b) {
        writer.b("infantCount", this@LowFareCalendarSearchCriteriaInput.infantCount.a)
      }
      if (this@LowFareCalendarSearchCriteriaInput.flightId.b) {
        writer.n("flightId", this@LowFareCalendarSearchCriteriaInput.flightId.a)
      }
      if (this@LowFareCalendarSearchCriteriaInput.utmSource.b) {
        writer.n("utmSource", this@LowFareCalendarSearchCriteriaInput.utmSource.a)
      }
      if (this@LowFareCalendarSearchCriteriaInput.utmMedium.b) {
        writer.n("utmMedium", this@LowFareCalendarSearchCriteriaInput.utmMedium.a)
      }
      if (this@LowFareCalendarSearchCriteriaInput.utmCampaign.b) {
        writer.n("utmCampaign", this@LowFareCalendarSearchCriteriaInput.utmCampaign.a)
      }
    }
  }
}
