/*
 * Lets Apollo build a calendar-date fragment from a response by handing the reader straight to its
 * constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightCalendarDateCompanionMapper : ResponseFieldMapper<FlightCalendarDate> {
  override fun map(responseReader: ResponseReader): FlightCalendarDate = FlightCalendarDate(responseReader)
}
