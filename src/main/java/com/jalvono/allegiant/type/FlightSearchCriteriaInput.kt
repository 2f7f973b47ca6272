/*
 * Turns flight search criteria into GraphQL input fields through Apollo's InputFieldMarshaller.
 * Fields that are not wrapped in Input are written on every call. Each Input field is written only
 * when defined, so an absent field is left out of the request, while a defined null is sent as an
 * explicit null.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter
import org.threeten.bp.LocalDate

data class FlightSearchCriteriaInput(
  val tripType: FlightType,
  val origin: String,
  val destination: String,
  val departDate: DateRangeInput,
  val returnDate: Input<DateRangeInput?> = Input.absent(),
  val adultsCount: Int,
  val lapInfantDobs: Input<List<LocalDate?>?> = Input.absent(),
  val childrenDobs: Input<List<LocalDate?>?> = Input.absent(),
  val lapInfantCount: Input<Int?> = Input.absent(),
  val infantCount: Input<Int?> = Input.absent(),
  val childrenCount: Input<Int?> = Input.absent(),
  val isIrop: Input<Boolean?> = Input.absent(),
  val originalDepartFlightId: Input<String?> = Input.absent(),
  val originalReturnFlightId: Input<String?> = Input.absent(),
  val utmSource: Input<String?> = Input.absent(),
  val utmMedium: Input<String?> = Input.absent(),
  val utmCampaign: Input<String?> = Input.absent(),
) : InputType {
  /**
   * The marshaller reads the properties each time it runs, and emits fields in the order of the
   * constructor.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("tripType", tripType.rawValue)
    // Airport codes are sent through the IATACODE custom-scalar adapter, not as plain strings.
    writer.writeCustom("origin", CustomType.IATACODE, origin)
    writer.writeCustom("destination", CustomType.IATACODE, destination)
    writer.writeObject("departDate", departDate.marshaller())
    // A defined null value reaches writeObject as null through the safe call, so the field is
    // written as null rather than skipped.
    if (returnDate.defined) {
      writer.writeObject("returnDate", returnDate.value?.marshaller())
    }
    writer.writeInt("adultsCount", adultsCount)
    if (lapInfantDobs.defined) {
      // A defined null list makes let return null, so the field is written as null; otherwise each
      // element, null ones included, is written as a DATE custom scalar.
      writer.writeList("lapInfantDobs", lapInfantDobs.value?.let { lapInfantDobsInput ->
            ListWriter { listItemWriter ->
              lapInfantDobsInput.forEach { it ->
                listItemWriter.writeCustom(CustomType.DATE, it)
              }
            }
          })
    }
    if (childrenDobs.defined) {
      writer.writeList("childrenDobs", childrenDobs.value?.let { childrenDobsInput ->
            ListWriter { listItemWriter ->
              childrenDobsInput.forEach { it ->
                listItemWriter.writeCustom(CustomType.DATE, it)
              }
            }
          })
    }
    // The count fields are written only when defined, and a defined null is written as null.
    if (lapInfantCount.defined) {
      writer.writeInt("lapInfantCount", lapInfantCount.value)
    }
    if (infantCount.defined) {
      writer.writeInt("infantCount", infantCount.value)
    }
    if (childrenCount.defined) {
      writer.writeInt("childrenCount", childrenCount.value)
    }
    if (isIrop.defined) {
      writer.writeBoolean("isIrop", isIrop.value)
    }
    if (originalDepartFlightId.defined) {
      // Original flight ids are passed to writeCustom with the ID custom type, unlike the UTM
      // fields below, which use writeString.
      writer.writeCustom("originalDepartFlightId", CustomType.ID, originalDepartFlightId.value)
    }
    if (originalReturnFlightId.defined) {
      writer.writeCustom("originalReturnFlightId", CustomType.ID, originalReturnFlightId.value)
    }
    if (utmSource.defined) {
      writer.writeString("utmSource", utmSource.value)
    }
    if (utmMedium.defined) {
      writer.writeString("utmMedium", utmMedium.value)
    }
    if (utmCampaign.defined) {
      writer.writeString("utmCampaign", utmCampaign.value)
    }
  }
}
