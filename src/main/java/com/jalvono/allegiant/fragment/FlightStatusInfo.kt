/*
 * Holds one flight status record from a GraphQL fragment and moves it between Apollo's response
 * reader and writer. The companion's RESPONSE_FIELDS array describes each field, invoke reads them
 * by index into the constructor, and marshaller writes them back by the same indices. The fragment
 * text, the array order and both index lists must change together.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.FlightStatusEnum
import org.threeten.bp.LocalDateTime

data class FlightStatusInfo(
  val __typename: String = "FlightStatusInfo",
  val id: String,
  val status: FlightStatusEnum?,
  val scheduledDateTime: LocalDateTime?,
  val estimatedDateTime: LocalDateTime?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this.id)
    // Status is sent as its raw string value, and a null status writes null, which the field
    // allows because it is marked nullable.
    writer.writeString(RESPONSE_FIELDS[2], this.status?.rawValue)
    writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, this.scheduledDateTime)
    writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, this.estimatedDateTime)
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        """fragment FlightStatusInfo on FlightStatusInfo {
        |  __typename
        |  id
        |  status
        |  scheduledDateTime
        |  estimatedDateTime
        |}""".trimMargin()
    /**
     * This index order is what invoke and marshaller rely on: 0 typename, 1 id, 2 status, 3
     * scheduled, 4 estimated. Only typename and id are marked non-nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forEnum("status", "status", null, true, null),
            ResponseField.forCustomType("scheduledDateTime", "scheduledDateTime", null, true, CustomType.DATETIME, null),
            ResponseField.forCustomType("estimatedDateTime", "estimatedDateTime", null, true, CustomType.DATETIME, null)
    )

    fun Mapper(): ResponseFieldMapper<FlightStatusInfo> = ResponseFieldMapper { reader ->
      invoke(reader)
    }

    /**
     * Reads a record from the response. The !! on typename throws if it is absent, and the id cast
     * throws if the ID adapter yields anything other than a String.
     */
    operator fun invoke(reader: ResponseReader): FlightStatusInfo =
      FlightStatusInfo(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readCustomType<Any>(RESPONSE_FIELDS[1] as CustomTypeField) as String,
              reader.readString(RESPONSE_FIELDS[2])?.let {
                FlightStatusEnum.safeValueOf(it)
              },
              reader.readCustomType(RESPONSE_FIELDS[3] as CustomTypeField) as LocalDateTime?,
              reader.readCustomType(RESPONSE_FIELDS[4] as CustomTypeField) as LocalDateTime?
      )
  }
}
